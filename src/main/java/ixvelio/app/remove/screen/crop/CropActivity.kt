/*
 * Hosts the crop editor. The activity collects two view-model flows. One is the crop UI state,
 * which drives the option menu, rotation, flip, aspect ratio and undo/redo buttons. The other is
 * the input image URI, which is loaded into the crop view. Picks in the menu go to the view model,
 * and the new state then flows back through updateUi. resetEditor crops the image, saves the
 * bitmap through the view model and returns the saved URI as the result.
 */
package ixvelio.app.remove.screen.crop

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.CropBinding
import app.premium.BaseEditorActivity
import app.premium.DismissButton
import flows.launchInLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel as getKoinViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import views.setupTopBar

class CropActivity : BaseEditorActivity() {
    /**
     * NONE skips synchronization, so these lazies must only be touched on the main thread, as
     * lifecycle callbacks are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CropBinding.inflate(layoutInflater)
    }

    private val cropViewModel: CropViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoinViewModel<CropViewModel>()
    }

    override fun getViewModel(): CropViewModel = cropViewModel

    override fun getBottomBar(): EditorBottomBar = binding.bottomBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topAppBar.apply {
            setupTopBar()
            setBackButtonVisible(false)
            setSaveButtonVisible(false)
            setOnClicksListener(DismissButton(this@CropActivity, 2))
        }
        binding.cropMenu.setCropListener { cropViewModel.onCropItemSelected(it) }
        setupBottomBar(getBottomBar(), R.string.editor_tool_crop)

        launchInLifecycle {
            // With collectLatest, a newer state cancels any update still running for an older one.
            cropViewModel.uiState.collectLatest { updateUi(it as UiState) }
        }
        launchInLifecycle {
            cropViewModel.uiFlow.collectLatest { loadInputBitmap(it as Uri) }
        }
    }

    private fun updateUi(state: UiState) {
        binding.cropMenu.setCropOptions(state.cropItems as List<CropItem>)
        val ratio = state.selectedItem
        binding.cropMenu.setSelectedCrop(ratio)
        val cropImageView = binding.cropImageView

        // bring rotation and flip in line with the state
        cropImageView.rotateImage(state.degree - cropImageView.rotatedDegrees)
        // Toggles the flip only on a mismatch, so applying the same state twice leaves the image
        // unflipped twice over.
        if (state.isFlipped != cropImageView.isFlippedHorizontally) {
            cropImageView.flipImageHorizontally()
        }

        // rotate and flip are already applied through the state above
        if (ratio != RotateCropItem.ROTATE && ratio != FlipHorizontalCropItem.FLIP_HORIZONTAL) {
            when (ratio) {
                is OriginalCropItem -> {
                    // reset image to its original content
                    cropImageView.resetCropRect()
                    // When wholeImageRect is null, the reset crop rectangle keeps whatever aspect
                    // ratio the view already had.
                    cropImageView.wholeImageRect?.let {
                        cropImageView.setAspectRatio(it.width(), it.height())
                    }
                }

                is FlipHorizontalCropItem -> cropImageView.flipImageHorizontally()
                is RotateCropItem -> cropImageView.rotateImage(90)
                is FreeCropItem -> cropImageView.setFixedAspectRatio(false)
                is AvaCropItem -> cropImageView.setAspectRatio(1, 1)
                is PostCropItem -> cropImageView.setAspectRatio(4, 5)
                is StoryCropItem -> cropImageView.setAspectRatio(9, 16)
                is FixedRatioCropItem -> cropImageView.setAspectRatio(
                    ratio.aspectRatioX,
                    ratio.aspectRatioY
                )
            }
        }
        binding.topAppBar.setUndoButtonEnabled(state.canUndo)
        binding.topAppBar.setRedoButtonEnabled(state.canRedo)
    }

    private fun loadInputBitmap(inputUri: Uri) {
        binding.cropImageView.setImageUriAsync(inputUri)
    }

    override fun resetEditor() {
        lifecycleScope.launch {
            // Suspends until the crop is done. A null bitmap or a null saved URI ends the
            // coroutine without returning a result.
            val bitmap = binding.cropImageView.getCroppedImage() ?: return@launch
            val croppedUri = cropViewModel.saveBitmap(bitmap)

            if (croppedUri != null) {
                returnResult(croppedUri, "crop")
            }
        }
    }
}
