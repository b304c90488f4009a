/*
 * Describes one photo collection read by Gson from JSON, with an optional nested cover photo from
 * which a preview image address is derived.
 */
package ixvelio.app.remove.melvovan.data.editor.stock

import com.google.gson.annotations.SerializedName

data class StockCollectionItem(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("published_at") val publishedAt: String?,
        @SerializedName("last_collected_at") val lastCollectedAt: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("featured") val featured: Boolean?,
        @SerializedName("total_photos") val totalPhotos: Int?,
        @SerializedName("private") val private: Boolean?,
        @SerializedName("share_key") val shareKey: String?,
        @SerializedName("cover_photo") val coverPhoto: CoverPhoto?
) {
    /**
     * Not stored and not serialized: it is computed on each read and yields null when the cover
     * photo, its urls or the regular entry is absent.
     */
    val previewUrl: String?
        get() = coverPhoto?.urls?.regular
}
