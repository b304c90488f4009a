/*
 * Holds a Gson-mapped limited-deal configuration and decides when the deal popup appears and
 * whether the deal is still live. shouldShowLimitedDealPopup picks the countdown path or the
 * expiry-date path from mode. When it returns true, it stores the current time in IxveLioPrefs,
 * and isLimitedDealAvailable and the once-per-day checks later measure from that stored time. The
 * image getters pick a URL for the device language, falling back to a "default" entry, and
 * discountPercentBrushColors turns hex strings into Compose colors.
 */
package ixvelio.app.remove.data

import android.graphics.Color
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.graphics.Color as Color2
import http2.AppContextProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.google.gson.annotations.SerializedName
import app.lifecycle.IxveLioPrefs
import app.serialization.ActionsHelper
import util.startOfDay

data class LimitedDealConfig(
    @SerializedName("show") val show: Boolean,
    @SerializedName("plan_id") val planId: String?,
    @SerializedName("start_from") val startFrom: Long?,
    @SerializedName("duration_in_min") val durationInMin: Int?,
    @SerializedName("expiry_date") val expiryDateString: String?,
    @SerializedName("mode") val mode: String,
    @SerializedName("display_mode") val showType: String?,
    @SerializedName("iam_background_images") val iamBackgroundImages: Map<String, String>?,
    @SerializedName("pro_page_background_images") val proPageBackgroundImages: Map<String, String>?,
    @SerializedName("bottom_banner_images") val bottomBannerImages: Map<String, String>?,
    @SerializedName("discount_percent_colors") val discountPercentColors: List<String>?,
    @SerializedName("gift_box_background_color") val giftBoxBackgroundColor: String?,
) {
    val isPopup get() = showType.equals("popup", ignoreCase = true)
    private val isCountdownMode get() = mode.equals("count_down", ignoreCase = true)
    /**
     * Looks up the device language code, such as "en", and falls back to the "default" entry; the
     * two banner getters below follow the same rule.
     */
    val iamBgUrl: String?
        get() {
            val locale = Locale.getDefault().language
            return iamBackgroundImages?.get(locale) ?: iamBackgroundImages?.get("default")
        }

    val proPageBgUrl: String?
        get() {
            val locale = Locale.getDefault().language
            return proPageBackgroundImages?.get(locale) ?: proPageBackgroundImages?.get("default")
        }

    val bottomBannerUrl: String?
        get() {
            val locale = Locale.getDefault().language
            return bottomBannerImages?.get(locale) ?: bottomBannerImages?.get("default")
        }

    /**
     * In countdown mode the deal also ends once durationMillis has passed since the start time
     * stored by shouldShowLimitedDealPopup; for example, durationInMin 30 gives 1,800,000 ms, so
     * the deal closes 30 minutes after that stamp.
     */
    val isLimitedDealAvailable: Boolean
        get() {
            val currentTimeMillis = System.currentTimeMillis()
            val limitedDealCountdownTimeMillis = IxveLioPrefs.limitedDealCountdownTimeMillis
            if (isCountdownMode) {
                return show &&
                        ActionsHelper.isWithinPeriod(currentTimeMillis, limitedDealCountdownTimeMillis) &&
                        (currentTimeMillis - IxveLioPrefs.limitedDealCountdownTimeMillis) < durationMillis
            } else {
                return show && ActionsHelper.isWithinPeriod(currentTimeMillis, limitedDealCountdownTimeMillis)
            }
        }

    /**
     * Always returns at least two colors: none configured yields two whites, and a single entry is
     * duplicated; Color.parseColor throws on a string it cannot parse, and nothing here catches
     * that.
     */
    val  discountPercentBrushColors: List<Color2>
        get() {
            if (discountPercentColors.isNullOrEmpty()) {
                val primaryColorComposeColor = Color2.White
                return listOf(
                    primaryColorComposeColor,
                    primaryColorComposeColor
                )
            }
            if (discountPercentColors.size == 1) {
                val primaryColor2 = Color2(a_2.c(Color.parseColor(discountPercentColors.first())).toULong())
                val secondColor2 = primaryColor2.copy()
                return listOf(
                    primaryColor2,
                    secondColor2
                )
            }
            return discountPercentColors.map { Color2(a_2.c(Color.parseColor(it)).toULong()) }
        }

    val durationMillis: Long
        get() {
            if (isCountdownMode) {
                // Multiplying by a Long keeps the product in Long range; a missing duration gives
                // 0, so the elapsed-time check in isLimitedDealAvailable cannot pass for any
                // non-negative elapsed time.
                return (durationInMin ?: 0) * (60 * 1000L)
            }
            return 0
        }

    /**
     * Each true result from either helper overwrites the stored countdown start with the current
     * time, so calling this is what restarts the deal window.
     */
    fun shouldShowLimitedDealPopup(): Boolean {
        if (!show) return false
        if (IxveLioPrefs.isSubscribed) {
            return false
        }

        return if (isCountdownMode) {
            shouldShowCountdownLimitedDeal()
        } else {
            shouldShowExpiryLimitedDeal()
        }
    }

    private fun shouldShowExpiryLimitedDeal(): Boolean {
        // A missing date, or one that does not parse as dd/MM/yyyy, means no popup.
        if (expiryDateString.isNullOrEmpty()) return false

        val expiryDate = try {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(expiryDateString)
        } catch (e: Exception) {
            null
        } ?: return false

        val currentDayStartTime = Calendar.getInstance().startOfDay()
        val endDealDayStartTime = Calendar.getInstance().startOfDay(expiryDate.time)
        val firstTimeShowMillis = Calendar.getInstance().startOfDay(IxveLioPrefs.limitedDealCountdownTimeMillis)
        // Shows at most once per calendar day: if the stored start falls on today, nothing
        // happens; the expiry day itself also returns false because the comparison is strict.
        if (currentDayStartTime < endDealDayStartTime && currentDayStartTime != firstTimeShowMillis) {
            IxveLioPrefs.setLimitedDealCountdown(
                System.currentTimeMillis(),
                AppContextProvider.appContext(),
                "START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS"
            )
            return true
        }
        return false
    }

    private fun shouldShowCountdownLimitedDeal(): Boolean {
        if (durationInMin == null || startFrom == null) return false
        // startFrom is in seconds, so it is scaled to milliseconds before comparing with the
        // clock.
        val startDealTime = startFrom * 1000
        val currentTime = System.currentTimeMillis()
        val currentDayStartTime = Calendar.getInstance().startOfDay()
        val firstTimeShowMillis = Calendar.getInstance().startOfDay(IxveLioPrefs.limitedDealCountdownTimeMillis)
        // Same once-per-day guard as the expiry path, but open-ended: any time after startFrom
        // qualifies.
        if (currentTime >= startDealTime && currentDayStartTime != firstTimeShowMillis) {
            IxveLioPrefs.setLimitedDealCountdown(
                System.currentTimeMillis(),
                AppContextProvider.appContext(),
                "START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS"
            )
            return true
        }
        return false
    }
}
