/*
 * Runs a two-route Compose screen, "home" and "templates", over one CountryViewModel that also
 * serves as the watermark controller. An image Uri found in the launching intent or a new intent
 * is kept in pendingUri. Choosing a template on either route calls selectTemplate, which stores
 * the template and gives picker.request a callback. That callback either sends the pending image
 * to NorviTraRemoveBackgroundActivity or opens ImagePickerActivity, and those launches report back
 * through HomeActivityResultHandler kinds 0 and 1.
 */
package ixvelio.app.remove.norvitra.screen.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import homeui.HomeScreen
import homeui.getStreamUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.passport.screens.CountryViewModel
import app.passport.screens.HomeActivityResultHandler
import prefs.putBooleanPref
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.PermissionState
import androidx.activity.enableEdgeToEdge
import templateui.PassportMakerScreen
import views.setStatusBarColor

class NorviTraHomeComposeActivity : BaseDialogActivity() {

    /**
     * NONE skips locking, so the view model must first be read on one thread; the same instance
     * backs both routes and getWatermarkController.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<CountryViewModel>() }
    private val picker = PermissionState(this)

    /**
     * Set by selectTemplate; onImageSelected does nothing while this is null.
     */
    @JvmField var selectedTemplate: PassportTemplate? = null

    /**
     * Every readImageUri call replaces this, even with null, and it is cleared when a template
     * takes it, so a shared image serves at most one pick.
     */
    private var pendingUri: Uri? = null

    // Launchers must be registered before the activity is started.
    private val removeBackgroundLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> HomeActivityResultHandler(this, 0).onActivityResult(result) }

    @JvmField val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> HomeActivityResultHandler(this, 1).onActivityResult(result) }

    override fun getWatermarkController(): SubscriptionViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = "home") {
                composable("home") { renderScreen(navController) }
                composable("templates") { renderContent(navController) }
            }
        }
        enableEdgeToEdge()
        viewModelLazy.value.apply {
            setBusy(false)
            // loadTemplates runs on IO in the view model's scope, which outlives this activity.
            // The refreshTemplates call below runs separately in the lifecycle scope, and neither
            // waits for the other.
            viewModelScope.launch(Dispatchers.IO) { loadTemplates() }
        }
        // The launching intent is read before any template can be picked, so a shared image is
        // already waiting when selectTemplate runs.
        readImageUri(intent)

        lifecycleScope.launch { viewModelLazy.value.refreshTemplates() }
    }

    override fun onDestroy() {
        // This runs on every destroy, configuration changes included, so the flag is false after
        // the first one.
        IxveLioApplication.appPreferences.putBooleanPref("first_launch", false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readImageUri(intent)
    }

    private fun readImageUri(intent: Intent?) {
        val fromStream = intent?.getStreamUri()
        pendingUri = when {
            intent != null && fromStream != null -> {
                val uri = fromStream
                // Removing the extra from the intent object means a later read of the same Intent
                // finds no stream and falls through to the query branch.
                intent.removeExtra(Intent.EXTRA_STREAM)
                uri
            }
            else -> intent?.data?.getQueryParameter("uri")?.toUri()
        }
    }

    fun onImageSelected(uri: Uri) {
        val template = this.selectedTemplate ?: return
        // The Uri as data and the template under "template" are exactly what
        // NorviTraRemoveBackgroundActivity.loadImage reads back.
        val intent = Intent(this, NorviTraRemoveBackgroundActivity::class.java).apply {
            data = uri
            putExtra("template", template)
        }
        removeBackgroundLauncher.launch(intent)
    }

    private fun selectTemplate(template: PassportTemplate) {
        // The template is stored before picker.request so that onImageSelected finds it when the
        // callback runs.
        this.selectedTemplate = template
        val uri = pendingUri
        if (uri != null) {
            // The Uri is cleared before the request, so the next template pick opens the picker
            // instead of reusing this image.
            pendingUri = null
            picker.request({ onImageSelected(uri) }, false)
        } else {
            picker.request({
                imagePickerLauncher.launch(Intent(this, ImagePickerActivity::class.java)
                    .putExtra("FEATURE", "passport_maker").putExtra("SHOULD_SEND_RESULT", true))
            }, false)
        }
    }

    @Composable
    private fun renderContent(navController: NavHostController) {
        enableEdgeToEdge()
        val viewModel = viewModelLazy.value
        // Back pops to the home route and close finishes the activity, while both refresh and
        // retry call refreshTemplates.
        PassportMakerScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onTemplateSelected = { template: PassportTemplate -> selectTemplate(template) },
            onClose = { finish() },
            onTemplateRefresh = { viewModel.refreshTemplates() },
            onRetry = { viewModel.refreshTemplates() },
        )
    }

    @Composable
    private fun renderScreen(navController: NavHostController) {
        setStatusBarColor(R.color.white, isAppearanceLightStatusBars = true)
        HomeScreen(
            viewModel = viewModelLazy.value,
            navController = navController,
            onTemplateSelected = { template -> selectTemplate(template) }
        )
    }
}
