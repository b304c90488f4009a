/*
 * Also captures List<ImageGraphicCategory>, giving Gson the element type at runtime.
 */
package app.remove.tasks

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicCategory

class ImageGraphicCategoryTypeToken : TypeToken<List<ImageGraphicCategory>>()
