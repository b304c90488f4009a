package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

data class EditorSticker(
    @JsonFieldName("sticker_group")
    val stickerTab: List<StickerTab> = emptyList()
) {
    /**
     * One sticker group: its tab icon and the sticker entries it lists.
     */
    data class StickerTab(
        @JsonFieldName("icon_url")
        val iconUrl: String,
        @JsonFieldName("stickers")
        val stickers: List<String>
    )
}
