/*
 * One selectable effect mapped from JSON by Gson; every field but the non-null premium flag may be
 * null.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class Effect(
    @SerializedName("name")
    val name: String?,
    @SerializedName("style_id")
    val styleId: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("premium")
    val isPremium: Boolean,
)
