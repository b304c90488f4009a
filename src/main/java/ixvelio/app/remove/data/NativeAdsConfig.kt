/*
 * Gson-mapped switches for native ad placements; each placement flag passes only when both the
 * master enable field and its own field satisfy isTrue.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName
import app.serialization.ActionsHelper.isTrue

data class NativeAdsConfig(
    @SerializedName("enable") val enable: Boolean?,
    @SerializedName("home_banner") val homeBanner: Boolean?,
    @SerializedName("saved_image_popup") val savedImagePopup: Boolean?,
    @SerializedName("image_picker") val imagePicker: Boolean?,
    @SerializedName("anime_style_picker") val animeStylePicker: Boolean?,
) {
    /**
     * The master switch is checked first, so turning off enable hides every placement whatever its
     * own flag says.
     */
    val homeBannerEnabled get() = enable.isTrue() && homeBanner.isTrue()
    val savedImagePopupEnabled get() = enable.isTrue() && savedImagePopup.isTrue()
    val imagePickerEnabled get() = enable.isTrue() && imagePicker.isTrue()
    val animeStylePickerEnabled get() = enable.isTrue() && animeStylePicker.isTrue()
}
