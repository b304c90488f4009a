package ixvelio.app.remove.melvovan.data.editor.stock

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable, so a JSON object that omits any key or sends null still maps; callers
 * must handle each value being absent, including width, height and urls.
 */
data class CoverPhoto(
        @JsonFieldName("id") val id: String?,
        @JsonFieldName("slug") val slug: String?,
        @JsonFieldName("created_at") val createdAt: String?,
        @JsonFieldName("updated_at") val updatedAt: String?,
        @JsonFieldName("promoted_at") val promotedAt: String?,
        @JsonFieldName("width") val width: Int?,
        @JsonFieldName("height") val height: Int?,
        @JsonFieldName("color") val color: String?,
        @JsonFieldName("blur_hash") val blurHash: String?,
        @JsonFieldName("description") val description: String?,
        @JsonFieldName("alt_description") val altDescription: String?,
        @JsonFieldName("urls") val urls: Urls?,
        @JsonFieldName("likes") val likes: Int?,
        @JsonFieldName("liked_by_user") val likedByUser: Boolean?
)
