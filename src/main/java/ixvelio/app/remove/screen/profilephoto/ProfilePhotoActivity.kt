/*
 * Runs a profile photo editor. The source image comes from the intent or a temp file, its aspect
 * ratio is measured into the view model, and processing starts at once. Two Epoxy controllers list
 * remote-configured colours and canvas ratios: a ratio tap resizes the background and re-anchors
 * the photo, while a colour tap goes to the view model. onPreInit binds the lists and bottom bar,
 * onPostInit wires the flow collectors, and resetEditor regenerates the photo from the current
 * colour, ratio and anchor. The anchor comes from comparing the photo's ratio with the selected
 * canvas ratio.
 */
package ixvelio.app.remove.screen.profilephoto

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope

import analytics.Analytics

import app.premium.BaseEditorActivity
import app.premium.SubscriptionViewModel

import app.serialization.applyInsetsListener
import app.remove.tasks.RemoteConfig

import app.ui.state.UiErrorAction
import ixvelio.app.remove.screen.profilephoto.ImageAnchor
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoInfo

import flows.collectFlow

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.data.ProfilePhotoConfig

import app.binding.ProfilePhotoBinding

import app.utils.setOnSafeClickListener

class ProfilePhotoActivity : BaseEditorActivity() {

    val editorViewModel: ProfilePhotoViewModel by viewModel()

    /**
     * The binding is inflated on first use with no synchronisation, so it must only be read from
     * the main thread.
     */
    val binding: ProfilePhotoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ProfilePhotoBinding.inflate(layoutInflater)
    }

    /**
     * Colours come from remote config, or an empty list when it has none; a tap is forwarded to
     * the view model's selectColor.
     */
    private val colorEpoxyController by lazy {
        ProfilePhotoColorEpoxyController().apply {
            colors = RemoteConfig.profilePhotoConfig.colors ?: emptyList()
            callbacks = { editorViewModel.selectColor(it) }
        }
    }

    /**
     * A ratio tap re-lays out the views directly through updateRatio rather than going through the
     * view model.
     */
    val ratioEpoxyController by lazy {
        ProfilePhotoRatioEpoxyController().apply {
            items = RemoteConfig.profilePhotoConfig.ratios ?: emptyList()
            callbacks = { updateRatio(it) }
        }
    }

    /**
     * The canvas gets the picked ratio as a width:height string, so 3 by 4 becomes "3:4". The
     * photo keeps its own ratio and is pinned to the top or bottom of the parent, with the other
     * vertical constraint unset so the two never conflict. While the image ratio is still unknown,
     * only the canvas changes.
     */
    fun updateRatio(ratio: ProfilePhotoConfig.ProfilePhotoRatio) {
        val dimensionRatio = "${ratio.width}:${ratio.height}"
        val background = binding.imBackground
        val backgroundParams = background.layoutParams as ConstraintLayout.LayoutParams
        backgroundParams.dimensionRatio = dimensionRatio
        background.layoutParams = backgroundParams
        editorViewModel.imageInfo.value?.ratio?.let { imageRatio ->
            val profile = binding.imProfile
            val layoutParams = profile.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = imageRatio.toString()
            if (alignment() == ImageAnchor.BOTTOM) {
                layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                layoutParams.topToTop = ConstraintSet.UNSET
            } else {
                layoutParams.topToTop = ConstraintSet.PARENT_ID
                layoutParams.bottomToBottom = ConstraintSet.UNSET
            }
            profile.layoutParams = layoutParams
        }
    }

    override fun onPostInit() {
        collectFlow(editorViewModel.imageInfo, this) {
            // Each new image info reapplies the selected ratio, so the photo's own ratio and
            // anchor follow the new image.
            ratioEpoxyController.selectedItem?.let { updateRatio(it) }
        }
        val colorState = editorViewModel.colorState
        // This keeps the colour list's highlight in step with the view model's colour state.
        collectFlow(colorState.asStateFlow(), this) { colorEpoxyController.selectedItem = it }
        collectFlow(editorViewModel.resultImageState, this) { result ->
            binding.imProfile.isVisible = result != null
        }
        // The screen's handlers, which nothing else starts: the photo and its ratio, the card colour, the
        // exported result handed on, and the retry view.
        collectFlow(editorViewModel.imageInfo, this) { ProfilePhotoImageCallback(this)(it) }
        collectFlow(colorState.asStateFlow(), this) { it?.let(ProfilePhotoActionHandler(this, 0)) }
        collectFlow(editorViewModel._passportState, this) { ProfilePhotoActionHandler(this, 1)(it) }
        collectFlow(editorViewModel._loading, this) { ProfilePhotoActionHandler(this, 2)(it) }
    }

    override fun onPreInit() {
        applyInsetsListener(binding.toolbar)

        binding.recyclerColors.setController(colorEpoxyController)
        binding.recyclerColors.setItemSpacingDp(8)

        binding.recyclerRatios.setController(ratioEpoxyController)
        binding.recyclerRatios.setItemSpacingDp(8)

        setupBottomBar(binding.bottomBar, R.string.home_all_tool_passport_maker)
    }

    /**
     * Regeneration happens only when both a colour and a ratio are selected; if either is missing,
     * nothing is launched. The request captures the anchor at this moment, and generation runs in
     * the view model's scope, so it survives a configuration change.
     */
    override fun resetEditor() {
        val selectedColor = colorEpoxyController.selectedItem
        val request = if (selectedColor != null) {
            val selectedRatio = ratioEpoxyController.selectedItem
            if (selectedRatio != null) {
                ProfilePhotoInfo(selectedColor, selectedRatio, alignment())
            } else {
                null
            }
        } else {
            null
        }
        if (request != null) {
            val model = editorViewModel
            model.viewModelScope.launch { model.generateProfilePhoto(request) }
        }
    }

    override fun getBottomBar(): EditorBottomBar {
        return binding.bottomBar
    }

    // The photo sticks to the bottom when it is at least as wide as the selected canvas ratio
    fun alignment(): ImageAnchor {
        val info = editorViewModel.imageInfo.value
        if (info != null) {
            val ratio = info.ratio
            if (ratio != null) {
                val selectedItem = ratioEpoxyController.selectedItem
                if (selectedItem != null) {
                    // Both sides are converted to Float so that 3/4 does not truncate to 0. A
                    // square photo on a 3:4 canvas gives 1.0 >= 0.75, so BOTTOM; a 0.5625 photo on
                    // the same canvas gives TOP. Missing image info, ratio or selection all fall
                    // back to BOTTOM.
                    return if (ratio >= selectedItem.width.toFloat() / selectedItem.height.toFloat()) {
                        ImageAnchor.BOTTOM
                    } else {
                        ImageAnchor.TOP
                    }
                }
                return ImageAnchor.BOTTOM
            }
        }
        return ImageAnchor.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val model = editorViewModel
        // Without EXTRA_STREAM, the image is taken from the view model's temp image file instead.
        var originUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        val fileManager = model.preferences
        if (originUri == null) {
            originUri = Uri.fromFile(fileManager.getTempImageFile())
        }
        model.originUri = originUri
        val size = fileManager.readImageSize(originUri)
        // The ratio is first over second of the read size as a float, so 1080 and 1350 give 0.8.
        // An unreadable size leaves the ratio null, which makes alignment return BOTTOM and
        // updateRatio skip the photo.
        val ratio = if (size != null) size.first / size.second.toFloat() else null
        model.imageInfoFlow.update { EditingPhotoInfo(model.originUri, ratio) }
        model.startProcessing()
        // onPreInit runs after setContentView because it attaches controllers to views of the
        // inflated layout.
        onPreInit()

        binding.back.setOnSafeClickListener { finish() }
        // Retry reruns processing on the same origin URI.
        binding.btnRetry.setOnSafeClickListener { editorViewModel.startProcessing() }
        val params = Bundle()
        Analytics.instance().a.zzy("PROFILE_PHOTO", params)
    }

    override fun getViewModel(): ProfilePhotoViewModel = editorViewModel
    override fun getWatermarkController(): SubscriptionViewModel = editorViewModel

    override fun onErrorAction(action: UiErrorAction) {
        // A passport error retries processing and a face detection failure closes the editor; any
        // other action is ignored here.
        when (action) {
            is MakePassportErrorAction -> editorViewModel.startProcessing()
            is CantDetectFaceErrorAction -> finish()
        }
    }
}
