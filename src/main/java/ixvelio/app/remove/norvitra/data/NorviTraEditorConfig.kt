/*
 * Parcelable editor settings read by Gson from the free_dpi and watermark keys.
 */
package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NorviTraEditorConfig(
    @SerializedName("free_dpi")
    val freeDpi: Int = 300,
    @SerializedName("watermark")
    val watermark: Boolean? = true,
) : Parcelable {

    /**
     * A null watermark, which JSON null can produce, is treated as enabled.
     */
    fun isEnableWatermark(): Boolean {
        return watermark ?: true
    }
}
