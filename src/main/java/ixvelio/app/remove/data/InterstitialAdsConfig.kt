/*
 * Holds interstitial ad settings that Gson fills from snake_case JSON keys, with every field
 * nullable so a missing key can be left null. The derived getters put each per-feature flag behind
 * the master enable switch, so callers should read them rather than the raw fields.
 * afterRestyleTimes, atFirstRestyleTime and afterChangeSkyTimes have no such getter and are not
 * gated by enable.
 */
package ixvelio.app.remove.data

import util.isTrue
import com.google.gson.annotations.SerializedName

data class InterstitialAdsConfig(
    @field:SerializedName("enable") val enable: Boolean?,
    @field:SerializedName("after_remove_times") val afterRemoveTimes: Int?,
    @field:SerializedName("on_click_save") val savedImagePopup: Boolean?,
    @field:SerializedName("on_enhancing") val onEnhancing: Boolean?,
    @field:SerializedName("after_restyle_times") val afterRestyleTimes: Int?,
    @field:SerializedName("at_first_restyle_time") val atFirstRestyleTime: Int?,
    @field:SerializedName("show_ads_after_select_image_for_removing_object") val showAdsAfterSelectImageForRemovingObject: Boolean?,
    @field:SerializedName("show_ads_exit_app") val showAdsExitApp: Boolean?,
    @field:SerializedName("show_ads_remove_bg") val showAdsRemoveBg: Boolean?,
    @field:SerializedName("while_detecting_sky") val showAdsWhileDetectingSky: Boolean?,
    @field:SerializedName("after_change_sky_times") val afterChangeSkyTimes: Int?,
    @field:SerializedName("while_restoring") val showAdsRestoration: Boolean?
) {
    // -1 when ads are disabled or no count is configured
    val afterRemoveTimesCount: Int
        get() {
            if (enable.isTrue()) {
                // A configured count, even 0 or negative, passes through unchanged, and only a
                // null count falls back to -1.
                return afterRemoveTimes ?: -1
            }
            return -1
        }

    /**
     * Each flag getter needs isTrue on both enable and its own flag, so enable false with
     * onEnhancing true yields false.
     */
    val enhanceImageEnabled: Boolean
        get() = enable.isTrue() && onEnhancing.isTrue()

    val savedImagePopupEnabled: Boolean
        get() = enable.isTrue() && savedImagePopup.isTrue()

    val showAdsAfterSelectImageForRemovingObjectEnabled: Boolean
        get() = enable.isTrue() && showAdsAfterSelectImageForRemovingObject.isTrue()

    val showAdsDetectingSkyEnabled: Boolean
        get() = enable.isTrue() && showAdsWhileDetectingSky.isTrue()

    val showAdsExitAppEnabled: Boolean
        get() = enable.isTrue() && showAdsExitApp.isTrue()

    val showAdsRemoveBgEnabled: Boolean
        get() = enable.isTrue() && showAdsRemoveBg.isTrue()

    val showAdsRestorationEnabled: Boolean
        get() = enable.isTrue() && showAdsRestoration.isTrue()
}
