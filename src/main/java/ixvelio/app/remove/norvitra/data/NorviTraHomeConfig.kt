/*
 * Parcelable home-screen flags read from template_from_api and auto_detect_country; the fields are
 * private, so callers read them only through the getters.
 */
package ixvelio.app.remove.norvitra.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NorviTraHomeConfig(
    @SerializedName("template_from_api")
    private val templateFromApi: Boolean? = true,
    @SerializedName("auto_detect_country")
    private val autoDetectCountry: Boolean? = true
) : Parcelable {
    /**
     * Both getters map a null flag to true, so an absent value counts as on.
     */
    fun getTemplateFromApi(): Boolean {
        return templateFromApi ?: true
    }

    fun getAutoDetectCountry(): Boolean {
        return autoDetectCountry ?: true
    }
}
