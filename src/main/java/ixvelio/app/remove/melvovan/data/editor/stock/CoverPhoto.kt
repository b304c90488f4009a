/*
 * Holds one cover image as Gson reads it from JSON, mapping snake_case keys such as created_at
 * onto camelCase properties. Every property is nullable, so a key missing from the response simply
 * leaves null.
 */
package ixvelio.app.remove.melvovan.data.editor.stock

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings here, and nothing in this class parses them.
 */
data class CoverPhoto(
        @SerializedName("id") val id: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("promoted_at") val promotedAt: String?,
        @SerializedName("width") val width: Int?,
        @SerializedName("height") val height: Int?,
        @SerializedName("color") val color: String?,
        @SerializedName("blur_hash") val blurHash: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("alt_description") val altDescription: String?,
        @SerializedName("urls") val urls: Urls?,
        @SerializedName("likes") val likes: Int?,
        @SerializedName("liked_by_user") val likedByUser: Boolean?
)
