/*
 * Shows the premium plan screen in a mode taken from the intent, seeding the premium view model's
 * state before the Compose content is set. onCreate logs the launch with its source and works out
 * the toggle from the remote onboarding config. It then reads the saved service and stored
 * subscription details from preferences and finally asks the view model to load plans. The
 * activity finishes itself on any close event from the view model, or when the premium status
 * reports premium. Back is ignored when the intent asks to open the home screen after closing.
 */
package ixvelio.app.remove.screen.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation.DialogCompanion

import androidx.activity.compose.setContent
import androidx.core.os.bundleOf

import analytics.Analytics

import app.premium.BaseDialogActivity

import androidx.core.view.WindowCompat

import util.orFalse

import kotlinx.coroutines.flow.update

import org.koin.androidx.viewmodel.ext.android.viewModel

import premium.PremiumPlanScreen
import premium.PremiumPlanScreenMode
import premium.PremiumStatus
import premium.PremiumViewModel
import premium.closeEvents
import premium.copy
import premium.isPremium
import premium.loadPlans
import premium.premiumStatus
import premium.state

import app.lifecycle.IxveLioPrefs

import app.remove.tasks.RemoteConfig

import lifecycleext.repeatOnStart

import ixvelio.app.remove.IxveLioApplication

class PremiumPlanActivity : BaseDialogActivity() {

    val viewModel: PremiumViewModel by viewModel()

    override fun onBackPressed() {
        // With should_open_home_screen_after_close set, back does nothing at all, neither closing
        // nor logging. Otherwise the default back runs first and the event is sent after it.
        val shouldOpenHome = intent.getBooleanExtra("should_open_home_screen_after_close", false)
        if (!shouldOpenHome) {
            super.onBackPressed()
            val eventId = "PREMIUM_PLAN_CLICK_BACK"
            val params = Bundle()
            Analytics.instance().a.zzy(eventId, params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("source").orEmpty()
        val eventId = "PREMIUM_PLAN_LAUNCH"
        val params = Bundle()
        params.putAll(bundleOf("source" to source))
        Analytics.instance().a.zzy(eventId, params)

        // A missing screen_mode defaults to index 2. The index goes straight into entries, so a
        // value outside the enum's range throws IndexOutOfBoundsException.
        val modeIndex = intent.getIntExtra("screen_mode", 2)
        val model = viewModel
        val screenMode = PremiumPlanScreenMode.entries[modeIndex]
        // Outside the normal mode the toggle follows the remote onboarding config
        val isToggleOn = if (screenMode != PremiumPlanScreenMode.NORMAL) {
            val config = RemoteConfig.onboardingPlanConfig()
            // When the toggle is shown, it starts at switchOn, which is false if the config or the
            // field is missing. When the config is missing or hides the toggle, it starts on.
            if (config?.showToggle.orFalse()) {
                val switchConfig = RemoteConfig.onboardingPlanConfig()
                switchConfig?.switchOn.orFalse()
            } else {
                true
            }
        } else {
            true
        }
        val savedService = IxveLioPrefs.getString(IxveLioApplication.instance(), "SELECTED_SERVICE") ?: ""
        // An empty or absent saved service falls back to remove_object; any non-empty stored name
        // is kept as is.
        val selectedService = savedService.ifEmpty { null } ?: "remove_object"
        model.state.update {
            it.copy(screenMode = screenMode, isToggleOn = isToggleOn, selectedService = selectedService)
        }

        // Only the popup and limited deal modes send an extra show event.
        if (screenMode == PremiumPlanScreenMode.POPUP) {
            val popupEventId = "PREMIUM_PLAN_POPUP_SHOW"
            val popupParams = Bundle()
            Analytics.instance().a.zzy(popupEventId, popupParams)
        } else if (screenMode == PremiumPlanScreenMode.LIMITED_DEAL) {
            val dealEventId = "LIMITED_DEAL_SCREEN_LAUNCH"
            val dealParams = Bundle()
            Analytics.instance().a.zzy(dealEventId, dealParams)
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            PremiumPlanScreen(this@PremiumPlanActivity)
        }
        // Any close event from the view model finishes the activity.
        repeatOnStart(this) { viewModel.closeEvents.collect { finish() } }
        // Becoming premium while this screen is observed closes it.
        viewModel.premiumStatus.observe(this) { status ->
            if (status.isPremium) {
                finish()
            }
        }

        val premiumViewModel = viewModel
        val premiumStatus = premiumViewModel.premiumStatus
        // Subscription details are rebuilt from preferences. The lifetime flag is read only for
        // premium users, and a missing subscription type becomes an empty string.
        val status = if (IxveLioPrefs.isPremium()) {
            val subscriptionType = IxveLioPrefs.getString(IxveLioApplication.instance(), "SUBSCRIPTION_TYPE") ?: ""
            val isLifetime = IxveLioPrefs.getBoolean(IxveLioApplication.instance(), "IS_LIFETIME", false).orFalse()
            PremiumStatus(true, subscriptionType, isLifetime)
        } else {
            val subscriptionType = IxveLioPrefs.getString(IxveLioApplication.instance(), "SUBSCRIPTION_TYPE") ?: ""
            PremiumStatus(false, subscriptionType)
        }
        premiumStatus.value = status
        // The UI state's subscription is copied from the status just set, before plans are loaded.
        premiumViewModel.state.update { it.copy(subscription = premiumStatus.value) }
        viewModel.loadPlans()
    }

    companion object {
        const val defaultCode = 0
        @JvmField val `$r8$clinit`: Int = 0
        const val ID = 0

        /** The premium plan screen opened from source, in its default mode. */
        @JvmStatic
        fun createIntent(context: Context, source: String): Intent =
            DialogCompanion.createIntent(context, source, null, 4)

        /**
         * newIntent and premiumIntent both return exactly what createIntent returns.
         */
        @JvmStatic
        fun newIntent(context: Context, source: String): Intent = createIntent(context, source)

        @JvmStatic
        fun premiumIntent(context: Context, source: String): Intent = createIntent(context, source)
    }
}
