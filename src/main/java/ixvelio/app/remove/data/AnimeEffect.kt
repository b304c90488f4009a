package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * One AI art style from the anime styles list. Styles without a category or without has_v2 are
 * left out of the style tabs.
 */
data class AnimeEffect(
    @SerializedName("name")
    val name: String?,
    @SerializedName("style_id")
    val styleId: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("premium")
    val isPremium: Boolean?,
    @SerializedName("has_v2")
    val hasV2: Boolean?,
)
