/*
 * Holds sticker groups read from JSON by Gson, each tab pairing an icon URL with its list of
 * sticker strings.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class EditorSticker(
    @SerializedName("sticker_group")
    val stickerTab: List<StickerTab> = emptyList()
) {
    data class StickerTab(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("stickers")
        val stickers: List<String>
    )
}
