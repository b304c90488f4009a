package ixvelio.app.remove.screen.skywizard

import android.graphics.Bitmap
import android.net.Uri
import app.remove.tasks.AppPreferences
import app.ui.state.ErrorAction
import app.ui.state.ProgressLoading
import kotlinx.coroutines.flow.MutableStateFlow

// The sky wizard state under the forms its Kotlin coroutines use.

/** The screen state, typed (the view model holds it in editorState). */
@Suppress("UNCHECKED_CAST")
internal val SkyWizardViewModel._editorState: MutableStateFlow<SkyWizardUiModel>
    get() = editorState as MutableStateFlow<SkyWizardUiModel>

/** The preferences and file store the view model was made with. */
internal val SkyWizardViewModel.appPreferences: AppPreferences
    get() = bitmapHandler

/** A copy with the named fields replaced. */
internal fun SkyWizardUiModel.copy(
    editBitmap: Bitmap? = this.editBitmap,
    maskBitmap: Bitmap? = this.maskBitmap,
    backgrounds: List<*>? = this.backgrounds,
    selectedTabIndex: Int = this.selectedTabIndex,
    selectedItemId: String? = this.selectedItemId,
    skyAlpha: Float = this.skyAlpha,
    averageColorAlpha: Float = this.averageColorAlpha,
    averageColor: Int? = this.averageColor,
    progressLoading: ProgressLoading? = this.progressLoading,
    hasError: Boolean = this.hasError,
    exportUri: Uri? = this.exportUri,
): SkyWizardUiModel = SkyWizardUiModel(
    editBitmap, maskBitmap, backgrounds, selectedTabIndex, selectedItemId, skyAlpha, averageColorAlpha, averageColor,
    progressLoading, hasError, exportUri,
)

/** Reports the failure with its code; the screen shows the error popup that carries action. */
internal suspend fun SkyWizardViewModel.setStateAfterDelay(code: Int, action: ErrorAction) {
    emitFailure(code, action)
}

/** The image being edited: the input image the picker stored as the temp image. */
internal fun SkyWizardViewModel.reloadSkyWizard(): Bitmap = appPreferences.loadTempBitmap()
