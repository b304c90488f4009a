/*
 * Keeps the full List<ImageGraphicCategory> type at runtime for Gson deserialization.
 */
package app.remove.tasks

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory

class ImageGraphicCategoryListTypeToken : TypeToken<List<ImageGraphicCategory>>()
