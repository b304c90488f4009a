/*
 * Handles the editor's save action: it logs an analytics event, then checks isDailyLimitReached,
 * and shows a dialog instead of saving when that returns true. Otherwise a coroutine in the view
 * model scope reads the edit bitmap, the selected item and the on-screen transform from state. It
 * draws the transform into a new bitmap and builds the final image on Dispatchers.IO. The result
 * is saved to a temporary file, and the file's Uri goes into state. progressLoading is set to 0
 * before the work and cleared here only on success; a null result or a failed save emits failure
 * code 1400 and resets the state.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import app.premium.SubscriptionViewModel.Companion.isDailyLimitReached
import analytics.Analytics
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import http2.DialogShower
import app.remove.tasks.AppPreferences
import app.remove.tasks.enhanceBitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.state.ProgressLoading

/**
 * Implements a no-argument function type, so an instance can be passed wherever a plain click
 * callback is expected.
 */
internal class BackgroundCallback(
    private val fragment: EditBackgroundFragment,
) : () -> Unit {
    override fun invoke() {
        Analytics.get()
            .logEvent("REMOVEBG_EDITBG_CLICK_SAVE", Bundle())


        if (isDailyLimitReached(fragment.viewModel, "editor_preview")) {
            DialogShower.show(fragment.childFragmentManager, "remove_background")
        } else {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                // Any missing value ends the coroutine quietly, before progress is shown; in the
                // selected pair, first is the category and second is the string used as the image
                // source or colour hex.
                val editBitmap = viewModel.state.value.editBitmap ?: return@launch
                val selectSize = viewModel.state.value.selectedItemId ?: return@launch
                val selectedItem = selectSize.first ?: return@launch
                val uriString = selectSize.second ?: return@launch
                val objInfo = viewModel.state.value.objectInfo

                // Apply the on-screen transform to the bitmap, if any
                val newEditBitmap = objInfo?.let {
                    // Converts the offset from parent-view units to bitmap pixels, e.g. bitmap
                    // width 1000, parentWidth 500, translateX 20 gives 40.
                    val translateX = (editBitmap.width * objInfo.translateX) / objInfo.parentWidth
                    val translateY = (editBitmap.height * objInfo.translateY) / objInfo.parentHeight
                    // Same size as the source, using ARGB_8888 when the source config is null;
                    // pixels the moved image does not cover are never drawn.
                    val bitmap = Bitmap.createBitmap(
                        editBitmap.width, editBitmap.height,
                        editBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    val matrix = Matrix()

                    // post calls apply in call order: scale, then rotate, both about the bitmap
                    // centre, then translate, so the offset is not itself scaled or rotated.
                    matrix.postScale(
                        objInfo.scale,
                        objInfo.scale,
                        editBitmap.width / 2f,
                        editBitmap.height / 2f
                    )
                    matrix.postRotate(
                        objInfo.rotation,
                        editBitmap.width / 2f,
                        editBitmap.height / 2f
                    )
                    matrix.postTranslate(
                        translateX,
                        translateY
                    )

                    canvas.drawBitmap(editBitmap, matrix, Paint())
                    bitmap
                } ?: editBitmap

                viewModel.state.update {
                    it.copy(progressLoading = ProgressLoading(0))
                }

                // Colour categories tint the bitmap with the hex string at the current opacity;
                // every other category goes through enhanceBitmap with the background info and
                // blur amount.
                val result: Bitmap? = if (selectedItem !is ColorBackground) {
                    val backgroundBlurAmount = viewModel.state.value.blur
                    val backgroundInfo = viewModel.state.value.backgroundInfo
                    withContext(Dispatchers.IO) {
                        viewModel.config.enhanceBitmap(
                            uriString,
                            newEditBitmap,
                            backgroundInfo,
                            backgroundBlurAmount
                        )
                    }
                } else {
                    val opacity = viewModel.state.value.opacity
                    withContext(Dispatchers.IO) {
                        newEditBitmap.renderColorOverlay(
                            overlayColorHex = uriString,
                            opacityPercent = opacity
                        )
                    }
                }


                if (result == null) {
                    viewModel.resetState()
                    viewModel.emitFailure(1400, NoOpEditBackgroundState.INSTANCE)
                    return@launch
                }

                // PNG keeps transparency for colour backgrounds that may have alpha, e.g.
                // "#00000000" parses to 0, or opacity 80; "#FF0000" at opacity 100 saves as JPEG.
                val fileFormat =
                    if (selectedItem is ColorBackground && (Color.parseColor(uriString) == 0 || viewModel.state.value.opacity < 100f)) {
                        Bitmap.CompressFormat.PNG
                    } else Bitmap.CompressFormat.JPEG

                // A null path from the save means it failed; otherwise the path becomes a file
                // Uri.
                val path = AppPreferences.saveTempBitmapPath(
                    result,
                    compressFormat = fileFormat
                )?.let {
                    Uri.fromFile(File(it))
                }
                if (path != null) {
                    // Clearing progress and raising the popup flag together lets the UI switch
                    // from loading to the save popup in one state change.
                    viewModel.state.update {
                        it.copy(
                            progressLoading = null,
                            exportedUri = path,
                            shouldShowSaveImagePopup = true
                        )
                    }
                } else {
                    viewModel.emitFailure(1400, NoOpEditBackgroundState.INSTANCE)
                    viewModel.resetState()
                }

                // Reached after both a successful and a failed save, so the result bitmap is
                // recycled on both paths.
                result.recycle()
            }
        }

    }
}
