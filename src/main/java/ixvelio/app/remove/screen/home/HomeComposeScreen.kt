package ixvelio.app.remove.screen.home

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import app.home.HomeActions
import app.home.HomeNavigator
import app.home.HomeViewModel
import app.home.IncomingIntentCoroutine
import app.home.LocalHomeActions
import app.home.LocalHomeAnalytics
import app.home.LocalHomeNavigator
import app.serialization.ActionsHelper
import app.serialization.vibrateDevice
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Start-up data of the home screen, resolved with the activity. */
class InitDataProvider

/** The feature settings of the home screen, resolved with the activity. */
class GetFeatureConfigsProvider

/** The home screen's view model, kept in the activity's view model store. */
val HomeComposeActivity.viewModel: HomeViewModel
    get() = getViewModel()

/** Opens the editor for an image shared into the app with [intent]. */
suspend fun HomeNavigator.handleIncomingIntent(intent: Intent?) =
    IncomingIntentCoroutine(intent, activity as HomeComposeActivity).run()

/** Hosts [content] with haptic feedback that vibrates the device briefly. */
@Composable
fun HapticContainer(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val haptics = remember(context) {
        object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = context.vibrateDevice()
        }
    }
    CompositionLocalProvider(LocalHapticFeedback provides haptics, content = content)
}

/** The home screen, with the navigator and the home actions provided to its composables. */
@Composable
fun HomeComposeScreen(navigator: HomeNavigator) {
    val actions = remember(navigator) { HomeActions(navigator) }
    CompositionLocalProvider(
        LocalHomeNavigator provides navigator,
        LocalHomeAnalytics provides navigator.host,
        LocalHomeActions provides actions,
    ) {
        ActionsHelper.PremiumScreen()
    }
}
