package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only isPremium is non-nullable, so a payload without "premium" cannot supply this field.
 */
data class Effect(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("style_id")
    val styleId: String?,
    @JsonFieldName("thumbnail_url")
    val thumbnailUrl: String?,
    @JsonFieldName("category")
    val category: String?,
    @JsonFieldName("premium")
    val isPremium: Boolean,
)
