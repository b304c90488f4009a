package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * One AI hair style from the hair styles list; premium styles open the plan screen for users
 * without a subscription.
 */
data class AIHairStyle(
    @SerializedName("name")
    val name: String?,
    @SerializedName("style_id")
    val styleId: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("premium")
    val isPremium: Boolean?,
)
