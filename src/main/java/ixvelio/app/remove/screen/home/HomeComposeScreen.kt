package ixvelio.app.remove.screen.home

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import app.remove.tasks.AppPreferences
import app.remove.tasks.RemoteConfig
import app.serialization.isNetworkConnected
import http2.AppContextProvider
import kotlinx.coroutines.launch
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
import app.home.loadHomeServices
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

/** The app's file storage (temp and saved images). */
val HomeViewModel.fileStorage: AppPreferences
    get() = bitmapHandler

/** The folder that holds the app's temporary images. */
fun AppPreferences.tempDirPath(): String = getTempDirectory()

/**
 * With a connection, refreshes the remote settings and rebuilds the home lists from them; without
 * one, the lists built from the cached settings stay.
 */
fun HomeViewModel.fetchDataIfNetworkAvailable() {
    val context = AppContextProvider.getContext()
    if (!isNetworkConnected(context)) return
    viewModelScope.launch {
        try {
            RemoteConfig.fetchRemoteConfig()
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        loadHomeServices(this@fetchDataIfNetworkAvailable, context)
    }
}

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

/**
 * The home screen, with the navigator and the home actions provided to its composables: the
 * tools of the home state open through the navigator.
 */
@Composable
fun HomeComposeScreen(navigator: HomeNavigator) {
    val actions = remember(navigator) { HomeActions(navigator) }
    val viewModel = (navigator.activity as HomeComposeActivity).viewModel
    CompositionLocalProvider(
        LocalHomeNavigator provides navigator,
        LocalHomeAnalytics provides navigator.host,
        LocalHomeActions provides actions,
    ) {
        ActionsHelper.PremiumScreen(limitedDealViewModel = viewModel)
    }
}
