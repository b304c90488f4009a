/*
 * Hosts a Compose asset picker whose view model is built from the picker config read from the
 * launching intent. Asset taps go through onAssetChosen. It either hands the asset's URI back to
 * the caller and finishes, starts a single-image pickup behind an interstitial ad, or appends the
 * asset to a capped multi-selection list. onCreate wires up the screen, media store observation,
 * permission status forwarding and a navigator that reacts to pickup state. onStart re-reads
 * permission and loads albums when access is granted or limited.
 */
package ixvelio.app.remove.screen.picker.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import analytics.Analytics

import assetpicker.AssetPickerScreen
import app.picker.state.AssetPickerViewModel
import app.gallery.MediaStoreLoader

import app.premium.BaseDialogActivity

import com.facebook.appevents.q_2

import app.gallery.Asset

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.lifecycle.IxveLioPrefs

import scopes.repeatOnStart

import app.state.ProcessState
import ixvelio.app.remove.screen.picker.Granted
import ixvelio.app.remove.screen.picker.ImagePickerNavigator
import ixvelio.app.remove.screen.picker.Limited
import ixvelio.app.remove.screen.picker.PermissionState
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType

class AssetPickerActivity : BaseDialogActivity() {

    /**
     * The factory lambda reads pickerConfig, so the first access of viewModel also parses the
     * intent; pickerConfig is lazy, so declaring it further down is harmless.
     */
    val viewModel: AssetPickerViewModel by viewModel { parametersOf(pickerConfig) }

    override fun getWatermarkController(): AssetPickerViewModel = viewModel

    val pickerConfig: AssetPickerConfig by lazy { AssetPickerConfig.fromIntent(intent) }

    val mediaRepository: MediaStoreLoader by inject()

    val permissionState: PermissionState by lazy { PermissionState(this) }

    /** Id of the asset last chosen in single selection. */
    var selectedAssetId: Long? = null

    /**
     * This is a field initializer, so it is registered before the activity starts, as the result
     * API requires. Whatever the settings screen returns, only the permission status is re-read.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { permissionState.refresh() }

    fun onAssetChosen(asset: Asset) {
        // The cast assumes the current UI state is a UiState; any other state type throws here.
        val config = (viewModel.uiStateFlow2.value as app.picker.state.UiState).config
        // When the caller asks for the result, a tap returns the chosen asset's URI to it and
        // closes the picker, with no processing here.
        if (config.returnResultAndFinish) {
            val uri = asset.uri
            val resultIntent = Intent()
            resultIntent.data = uri
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            val selectionType = config.selectionType
            // Single selection records the id, clears the loading flag, shows the interstitial
            // while telling the view model when it is dismissed, and starts the pickup with the
            // configured service. The pickup result reaches the navigator collected in onCreate.
            if (selectionType == SelectionType.Single) {
                selectedAssetId = asset.id
                viewModel.isLoadingState.update { false }
                sessionHelper.showInterstitialAd(this) { viewModel.onInterstitialDismissed() }
                viewModel.pickupImage(asset.uri, config.service)
            } else if (selectionType is SelectionType.Multiple) {
                // The cap comes from viewModel.config, not the UI state's config. With max 3 and
                // three assets held, a fourth tap is dropped. Nothing checks for duplicates, so
                // the same asset can be added twice.
                val currentType = viewModel.config.selectionType
                if (currentType is SelectionType.Multiple) {
                    val selectedAssets = viewModel.selectedAssets
                    if (selectedAssets.value.size != currentType.max) {
                        val list = selectedAssets.value.toMutableList()
                        list.add(asset)
                        selectedAssets.update { list }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // The back event is sent before the default back handling closes the screen.
        val eventId = "IMAGE_PICKER_CLICK_BACK"
        val params = Bundle()
        Analytics.instance().a.zzy(eventId, params)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q_2.K(window, false)
        setContent {
            AssetPickerScreen(this@AssetPickerActivity)
        }
        repeatOnStart(this) { viewModel.observeMediaStore() }
        lifecycleScope.launch {
            // Every permission status emission is forwarded to the view model for as long as the
            // lifecycle scope lives.
            permissionState.status.collect { viewModel.onPermissionChanged(it) }
        }
        // A picked asset's pickup opens its service's screen, as the image picker's navigator does.
        lifecycleScope.launch {
            val navigator = ImagePickerNavigator(this@AssetPickerActivity, viewModel, null)
            // The cast assumes every pickup state emission is a ProcessState.
            viewModel.getPickupState().collect { navigator.onPickupImageState(it as ProcessState) }
        }
        val eventId = "IMAGE_PICKER_LAUNCH"
        val params = Bundle()
        Analytics.instance().a.zzy(eventId, params)
    }

    override fun onStart() {
        super.onStart()
        IxveLioPrefs.setLaunchFlag(false)
        // Refreshing here picks up permission changes made while the picker was stopped, before
        // the status check below reads it.
        permissionState.refresh()

        // Albums load only with granted or limited access; any other status leaves albums unloaded
        // on this start.
        if (permissionState.status.value == Granted || permissionState.status.value == Limited) {
            val model = viewModel
            model.viewModelScope.launch { app.picker.state.LoadAlbumsCoroutine(model).invoke(this) }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
