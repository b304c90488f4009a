package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only type is non-null, so a banner entry without "type" cannot be parsed; every other field may
 * be absent depending on the banner kind.
 */
data class HomeBannerItemConfig(
    @JsonFieldName("type")
    val type: String,

    @JsonFieldName("lottie_url")
    val lottieUrl: String?,

    @JsonFieldName("deeplink")
    val deepLink: String?,

    @JsonFieldName("headline_option")
    val headlineOptionConfig: HeadlineOptionConfig?,

    @JsonFieldName("original_image_url")
    val originalImageUrl: String?,

    @JsonFieldName("processing_image_url")
    val processingImageUrl: String?,

    @JsonFieldName("result_image_url")
    val resultImageUrl: String?,

    @JsonFieldName("image_url")
    val imageUrl: String?,

    @JsonFieldName("duration")
    val duration: Long?
)
