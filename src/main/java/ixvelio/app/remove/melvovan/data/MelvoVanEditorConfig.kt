/*
 * Holds editor tuning values that Gson reads from JSON, where any key may be missing or null. Each
 * getter turns a stored value into a usable one by falling back to a default when the value is
 * null and, for most of them, clamping it into a fixed range.
 */
package ixvelio.app.remove.melvovan.data

import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName

data class MelvoVanEditorConfig(
        @SerializedName("outline_cache_interval")
        val outlineCacheInterval: Int? = 5, // from 5 to 50

        @SerializedName("outline_cross_round")
        val outlineCrossRound: Float? = 0.5f, // from 0.4f to 0.8f

        @SerializedName("initial_loading_time")
        val delayInitialLoadConcept: Int? = 100, // from 20 to 200

        @SerializedName("initial_hide_loading_time")
        val delayInitialHideLoading: Int? = 250, // from 100 to 800

        @SerializedName("rating_interval")
        val ratingInterval: Long? = TimeUnit.DAYS.toMillis(10),

        @SerializedName("ad_type")
        val saveAdType: String? = null,
) {
    fun getFormattedOutlineCacheInterval(): Int {
        if (outlineCacheInterval == null) return 5
        // For example, 3 becomes 5 and 80 becomes 50; values inside 5..50 pass unchanged.
        return outlineCacheInterval.coerceIn(5..50)
    }

    fun getFormattedOutlineCrossRound(): Float {
        if (outlineCrossRound == null) return 0.5f
        // A value of 0.2f becomes 0.4f, and 1f becomes 0.8f.
        return outlineCrossRound.coerceIn(0.4f..0.8f)
    }

    fun getRatingIntervalTime(): Long {
        // No clamp is applied here: any stored value, including zero or a negative one, is
        // returned as is; the default is ten days in milliseconds.
        return ratingInterval ?: TimeUnit.DAYS.toMillis(10)
    }

    fun getEditorInitialLoadingTime(): Long {
        if (delayInitialLoadConcept == null) return 100L
        // The value is clamped as an Int and then widened, so 500 gives 200L.
        return delayInitialLoadConcept.coerceIn(20..200).toLong()
    }

    fun getEditorInitialDelayHideLoading(): Long {
        if (delayInitialHideLoading == null) return 250L
        return delayInitialHideLoading.coerceIn(100..800).toLong()
    }

    fun isInterstitialAdsOnSave(): Boolean {
        if (saveAdType == null) return true
        // A missing ad type counts as interstitial; otherwise only a case-insensitive match such
        // as "interstitial" gives true.
        return saveAdType.equals("Interstitial", true)
    }
}
