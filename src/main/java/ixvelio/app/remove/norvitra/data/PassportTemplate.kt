/*
 * Describes a photo document template parsed from JSON and derives display text and pixel sizes
 * from it. Physical width and height are converted by toPixels twice: once at the template's own
 * dpi and once at FREE_DPI, which comes from the remote editor config. The derived properties are
 * getters marked IgnoredOnParcel, so they are recomputed on each access and never written to the
 * parcel.
 */
package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import androidx.annotation.Keep
import app.remove.tasks.RemoteConfig
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.serialization.ActionsHelper

@Keep
@Parcelize
data class PassportTemplate(
    @SerializedName("id")
    val id: Int,
    @SerializedName("country")
    val country: String?,
    @SerializedName("document_type")
    val documentType: String,
    @SerializedName("dimension")
    val dimension: String? = null,
    @SerializedName("width")
    val width: Float,
    @SerializedName("height")
    val height: Float,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("links")
    val previewUrl: String?,
    @SerializedName("purpose")
    val badge: String?,
    @SerializedName("dpi")
    val dpi: Int,
    @SerializedName("face_height_ratio")
    val faceHeightRatio: Float,
    @SerializedName("head_to_top_ratio")
    val headToTopRatio: Float,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
) : Parcelable {

    companion object {

        /**
         * Read once when the companion is initialized, so later changes to the remote config do
         * not reach it.
         */
        @JvmField
        val FREE_DPI = RemoteConfig.norviTraEditorConfig.freeDpi

        // Converts a length in the given unit to pixels at the given density
        private fun toPixels(value: Float, unit: String, dpi: Int): Float {
            // Example: 35 mm at 300 dpi gives 35 / 25.4 * 300 ≈ 413.4; an unrecognized unit passes
            // the value through unchanged as pixels.
            return when (unit) {
                "mm" -> value / 25.4f * dpi
                "cm" -> value / 2.54f * dpi
                "inch" -> value * dpi
                else -> value
            }
        }
    }

    @IgnoredOnParcel
    val sizeText: String
        get() {
            return dimension ?: ""
        }

    @IgnoredOnParcel
    val nationFlag: String
        get() {
            // A null country or a failed lookup yields an empty string rather than null.
            val code = ActionsHelper.getCountryCode(country.orEmpty())?.let {
                ActionsHelper.countryCodeToFlag(it)
            }

            return code.orEmpty()
        }

    /**
     * toInt truncates, so 413.4 becomes 413.
     */
    @IgnoredOnParcel
    val exportWidth: Int
        get() = toPixels(value = width, unit = unit, dpi = dpi).toInt()

    @IgnoredOnParcel
    val exportHeight: Int
        get() = toPixels(value = height, unit = unit, dpi = dpi).toInt()

    @IgnoredOnParcel
    val freeExportWidth: Int
        get() = toPixels(value = width, unit = unit, dpi = FREE_DPI).toInt()

    @IgnoredOnParcel
    val freeExportHeight: Int
        get() = toPixels(value = height, unit = unit, dpi = FREE_DPI).toInt()
}
