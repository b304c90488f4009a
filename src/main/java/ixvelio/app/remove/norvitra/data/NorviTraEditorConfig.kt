package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NorviTraEditorConfig(
    @JsonFieldName("free_dpi")
    val freeDpi: Int = 300,
    @JsonFieldName("watermark")
    val watermark: Boolean? = true,
) : Parcelable {

    /**
     * A missing or null "watermark" value counts as enabled, matching the default.
     */
    fun isEnableWatermark(): Boolean {
        return watermark ?: true
    }
}
