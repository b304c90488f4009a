/*
 * Holds object-removal settings mapped from JSON keys through Gson, with a companion default
 * instance that supplies fixed dimensions.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class RemoveObjectConfig(@SerializedName("standard_dimension") val standardDimension: Int?, @SerializedName(
    "high_dimension") val highDimension: Int?, @SerializedName("pro_dimension") val proDimension: Int?,
@SerializedName("free_magic_fill_run") val freeMagicFillRun: Int?,
@SerializedName("enable_enhance") val enableEnhance: Boolean? = false,
@SerializedName("disable_enhance_free_user") val disableEnhanceFreeUser: Boolean? = false,
@SerializedName("enhance_outline_size") val enhanceOutlineSize: Int? = 5,
    @SerializedName("preview_dimension") val previewDimension: Int? = 2000) {
    companion object {

        /**
         * Exposed as a static field for Java callers; the fields it leaves unset take the
         * constructor defaults: enhance off, outline size 5, preview 2000.
         */
        @JvmField
        val default = RemoveObjectConfig(
            standardDimension = 1200,
            highDimension = 1920,
            proDimension = 3000,
            freeMagicFillRun = 0
)
    }
}
