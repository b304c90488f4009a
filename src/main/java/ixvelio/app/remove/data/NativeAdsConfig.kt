package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.serialization.ActionsHelper.isTrue

data class NativeAdsConfig(
    @JsonFieldName("enable") val enable: Boolean?,
    @JsonFieldName("home_banner") val homeBanner: Boolean?,
    @JsonFieldName("saved_image_popup") val savedImagePopup: Boolean?,
    @JsonFieldName("image_picker") val imagePicker: Boolean?,
    @JsonFieldName("anime_style_picker") val animeStylePicker: Boolean?,
) {
    /**
     * Each placement needs both the global switch and its own flag; a null flag counts as off.
     */
    val homeBannerEnabled get() = enable.isTrue() && homeBanner.isTrue()
    val savedImagePopupEnabled get() = enable.isTrue() && savedImagePopup.isTrue()
    val imagePickerEnabled get() = enable.isTrue() && imagePicker.isTrue()
    val animeStylePickerEnabled get() = enable.isTrue() && animeStylePicker.isTrue()
}
