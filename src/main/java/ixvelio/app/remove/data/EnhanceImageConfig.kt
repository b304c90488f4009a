/*
 * Image-size limits for enhancement and upscaling, split into standard and premium tiers and read
 * from JSON by Gson; the companion supplies a filled-in default.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class EnhanceImageConfig(
    @field:SerializedName("max_supported_image_size")
    val maxSupportedImageSize: Int?,
    @field:SerializedName("upscale_max_image_size")
    val upscaleMaxImageSize: Int?,
    @field:SerializedName("standard_upload_image_size")
    val standardUploadImageSize: Int?,
    @field:SerializedName("premium_upload_image_size")
    val premiumUploadImageSize: Int?,
    @field:SerializedName("standard_max_supported_image_size")
    val standardMaxSupportedImageSize: Int?,
    @field:SerializedName("premium_max_supported_image_size")
    val premiumMaxSupportedImageSize: Int?,
) {
    companion object {
        const val DEFAULT_MAX_SUPPORTED_IMAGE_SIZE = 3000
        const val DEFAULT_MAX_UPSCALE_SIZE = 1000
        /**
         * Sets all six sizes: 1200 for both upload sizes and 3000 for both tier maxima.
         */
        @JvmField
        val defaultConfig = EnhanceImageConfig(
            maxSupportedImageSize = DEFAULT_MAX_SUPPORTED_IMAGE_SIZE,
            upscaleMaxImageSize = DEFAULT_MAX_UPSCALE_SIZE,
            standardUploadImageSize = 1200,
            premiumUploadImageSize = 1200,
            standardMaxSupportedImageSize = 3000,
            premiumMaxSupportedImageSize = 3000
        )
    }
}
