package ixvelio.app.remove.melvovan.data.editor.stock

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only id is non-null, so a collection without an id does not map to this type.
 */
data class StockCollectionItem(
        @JsonFieldName("id") val id: String,
        @JsonFieldName("title") val title: String?,
        @JsonFieldName("description") val description: String?,
        @JsonFieldName("published_at") val publishedAt: String?,
        @JsonFieldName("last_collected_at") val lastCollectedAt: String?,
        @JsonFieldName("updated_at") val updatedAt: String?,
        @JsonFieldName("featured") val featured: Boolean?,
        @JsonFieldName("total_photos") val totalPhotos: Int?,
        @JsonFieldName("private") val private: Boolean?,
        @JsonFieldName("share_key") val shareKey: String?,
        @JsonFieldName("cover_photo") val coverPhoto: CoverPhoto?
) {
    /**
     * Null when the cover photo, its urls or the regular size is missing; never falls back to
     * another size.
     */
    val previewUrl: String?
        get() = coverPhoto?.urls?.regular
}
