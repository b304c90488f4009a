/*
 * TypeToken that captures the EditorSticker type so Gson keeps it at runtime.
 */
package app.background

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.network.model.EditorSticker

        class StickerListType : TypeToken<EditorSticker>()
