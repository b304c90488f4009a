/*
 * One home banner as parsed by Gson. Only type is non-null in Kotlin, yet Gson does not check
 * Kotlin nullability, so an absent "type" key still leaves it null.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class HomeBannerItemConfig(
    @SerializedName("type")
    val type: String,

    @SerializedName("lottie_url")
    val lottieUrl: String?,

    @SerializedName("deeplink")
    val deepLink: String?,

    @SerializedName("headline_option")
    val headlineOptionConfig: HeadlineOptionConfig?,

    @SerializedName("original_image_url")
    val originalImageUrl: String?,

    @SerializedName("processing_image_url")
    val processingImageUrl: String?,

    @SerializedName("result_image_url")
    val resultImageUrl: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("duration")
    val duration: Long?
)
