/*
 * Drives an AI hair-style editor screen by rendering AiHairUiState from AiHairViewModel and
 * sending user actions back to it. While the screen is started, every state emission runs
 * updateUi, which sets the loading overlay, the retry button, the rate-limit dialog, the style
 * list, the undo/redo buttons and the displayed image. Style taps arrive through
 * AiHairStyleEpoxyController's callbacks. A premium style opens the plan screen when no
 * subscription is active, and any other style is passed to the view model. Styles are reloaded on
 * every resume.
 */
package ixvelio.app.remove.screen.aihair

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ads2.AdsManager
import coil.imageLoader
import coil.request.ImageRequest
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.premium.BaseEditorActivity
import app.premium.DialogLabelButton
import app.premium.DismissButton
import app.premium.SubscriptionViewModel
import app.premium.BaseDialogActivity
import app.serialization.applyInsetsListener
import handlers.CallbackGroup
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.popup.MessageDialogFragment
import app.popup.TooltipType
import app.popup.TooltipPopup
import app.lifecycle.IxveLioPrefs
import lifecycleext.repeatOnStart
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.data.AIHairStyle
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import app.ui.state.UiErrorAction
import app.ui.state.UiState
import app.binding.AiHairBinding

class AiHairActivity : BaseEditorActivity() {
    companion object {

    }

    /**
     * The JVM name keeps this property's getter from clashing with the overridden getViewModel()
     * function, which has the same signature.
     */
    @get:JvmName("getAiHairViewModel") val viewModel: AiHairViewModel by viewModel()
    /**
     * The lazy value is not synchronized, so it must be read only on the main thread. It is first
     * inflated by setContentView in onCreate.
     */
    val binding: AiHairBinding by lazy(LazyThreadSafetyMode.NONE) { AiHairBinding.inflate(layoutInflater) }
    override fun getViewModel(): AiHairViewModel = viewModel
    val adGate: AdsManager by inject()
    val styleController by lazy { AiHairStyleEpoxyController() }

    /**
     * Launchers must be registered before the activity is started, so this one is created at
     * construction. Its result callback is empty, so whatever the plan screen returns is ignored.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun resetEditor() {
        // If there is no current result, nothing is returned. Otherwise the result file is handed
        // back as a file Uri tagged "hair_ai".
        viewModel.state.value.currentResult?.let { Uri.fromFile(File(it.animeImagePath)) }?.also { returnResult(it, "hair_ai") }
    }

    override fun getBottomBar(): EditorBottomBar {
        return binding.bottomBar
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsListener(binding.topAppBar)
        binding.topAppBar.setSaveButtonVisible(false)
        binding.topAppBar.setBackIconRes(R.drawable.ic_refresh)
        binding.topAppBar.setOnClicksListener(DismissButton(this, 1))

        styleController.callbacks = object : AiHairStyleEpoxyController.Callbacks {
            override fun selectStyle(style: AIHairStyle) {
                // Premium styles open the plan screen for users without a subscription
                if (style.isPremium == true && !IxveLioPrefs.isPremiumActive()) {
                    pickImageLauncher.launch(PremiumPlanActivity.premiumIntent(this@AiHairActivity, "select_ai_hair_effect"))
                } else {
                    viewModel.selectStyle(style)
                }
            }
        }

        binding.styleList.setController(styleController)
        binding.defaultStyleButton.setOnClickListener {
            AiHairClickListener(this@AiHairActivity, 1).onClick(it)
        }
        binding.categoryList.setCallbacks(CallbackGroup(this, 18))

        // Pressing shows the original image, and releasing shows the current result, or the
        // original if there is none. Returning true on ACTION_DOWN is what lets the UP event
        // arrive. Any other action returns false and is not consumed.
        binding.btnCompare.setOnTouchListener { v, event ->
            showImage(
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> viewModel.state.value.originalImagePath
                    MotionEvent.ACTION_UP -> viewModel.state.value.currentResult?.animeImagePath ?: viewModel.state.value.originalImagePath
                    else -> return@setOnTouchListener false
                }
            )
            true
        }
        setupBottomBar(binding.bottomBar, R.string.service_ai_hair_title)

        binding.btnRetry.setOnClickListener {
            // The interstitial is shown only when an ad is ready, and its callback is ignored. The
            // 300 ms delay runs before the style is reapplied. Without an ad, the style is
            // reapplied at once.
            lifecycleScope.launch {
                if (adGate.isAdsReady()) {
                    adGate.showInterstitialAd(this@AiHairActivity) { _ -> }
                    delay(300)
                }
                viewModel.applySelectedStyle()
            }
        }
        // Collection runs only while the activity is at least started, so no rendering happens in
        // the background.
        repeatOnStart {
            viewModel.state.collectLatest(::updateUi)
        }

        Firebase.analytics.logEvent("HAIR_AI__LAUNCH", Bundle())
    }

    private fun updateUi(state: AiHairUiState) {
        // The blocking overlay covers the screen while a step is loading or after an error. The
        // retry button only appears in the error case.
        binding.blockView.isVisible = state.progressLoading != null || state.hasError
        binding.btnRetry.isVisible = state.hasError
        binding.bottomBar.setButtonDoneEnabled(state.currentResult != null)

        val processState = state.progressLoading
        if (processState != null) {
            showLoading(getString(processState.messageRes))
        } else {
            dismissLoadingDialog()
        }
        if (state.showRefreshTooltip) {
            TooltipPopup.show(binding.anchor, TooltipType.ANIME, Gravity.BOTTOM, null)
            // The view model is told right after the tooltip is shown so that a later emission
            // does not show it again.
            viewModel.onDismissRefreshTooltip()
        }
        state.retryAfter?.let { retryAfterSeconds ->
            val minutes = retryAfterSeconds / 60
            val seconds = retryAfterSeconds % 60

            val url = "${minutes}m${seconds}s"
            val title = getString(R.string.popup_error_rate_limit_title)

            val body = android.text.SpannableStringBuilder()
            val fullText = getString(R.string.popup_error_rate_limit_body, url)
            body.append(fullText)

            // Only the first occurrence of the formatted duration inside the localized body is
            // made bold.
            val startIndex = fullText.indexOf(url)
            val endIndex = startIndex + url.length

            body.setSpan(
                android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                startIndex,
                endIndex,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            MessageDialogFragment().apply {
                this.message = android.text.SpannedString(body)
                this.title = title
                this.primaryAction = DialogLabelButton(this@AiHairActivity, 2)
                this.secondaryAction = null
                this.iconRes = R.drawable.ic_server_outage
                this.gravity = Gravity.CENTER
                this.isCancelable = false
                this.onDismiss = null
            }.show(supportFragmentManager, null)
            // This is called each time the rate-limit dialog is shown, immediately after it is
            // queued.
            viewModel.resetAvailableSaveCount()
        }
        // The default button is highlighted exactly when no style is selected. The controller is
        // given the selected styleId to mark the matching item.
        binding.defaultStyleButton.isSelected = state.selectedStyle == null
        styleController.apply {
            styles = state.styles
            selectedStyle = state.selectedStyle?.styleId
        }
        binding.categoryList.setLoadingState(state.isLoadingStyle, state.isLoadStyleFailed)

        // A null result or an empty path both fall back to the original image and hide the compare
        // button.
        val resultUri = state.currentResult?.animeImagePath.orEmpty()
        if (resultUri.isNotEmpty()) {
            showImage(resultUri)
            binding.btnCompare.isVisible = true
            handleImageUri(binding.resultImage, Uri.fromFile(File(resultUri)))
        } else {
            showImage(state.originalImagePath)
            binding.btnCompare.isVisible = false
            handleImageUri(binding.resultImage, Uri.fromFile(File(state.originalImagePath)))
        }
        binding.topAppBar.apply {
            // The buttons follow the current result's index in results. For example, with 3
            // results and index 2, undo is on and redo is off. A null current result gives index
            // -1, which disables undo and enables redo whenever results is non-empty.
            setUndoButtonEnabled(state.results.indexOf(state.currentResult) > 0)
            setRedoButtonEnabled(state.results.indexOf(state.currentResult) < state.results.size - 1)
            setBackButtonEnabled(state.currentResult != null)
        }
    }

    fun showImage(path: String) {
        val imageView = binding.resultImage
        // The view's engine is cleared before each load. Coil then loads the file asynchronously
        // into the same view.
        imageView.engine.clear()
        val uri = Uri.fromFile(File(path))
        val request = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .build()
        imageView.context.imageLoader.enqueue(request)
    }

    override fun onBackPressed() {
        // The confirmation is asked for only when a result exists, its path is non-empty and it
        // has no gallery Uri. In every other case the screen finishes directly. The analytics
        // event is logged on every back press.
        if (viewModel.state.value.run { currentResult != null && currentResult.animeImagePath.isNotEmpty() && currentResult.animeImageGalleryUri == null }) {
            BaseDialogActivity.`showConfirmDialogWithDefaults$default`(this,
                null, getString(R.string.popup_back_body), null,
                {
                    finish()
                },
                {}, 13
            )
        } else {
            finish()
        }
        Firebase.analytics.logEvent("HAIR_AI__CLICK_BACK", Bundle())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the plan screen.
        viewModel.loadHairStyles()
    }

    override fun onErrorAction(action: UiErrorAction) {
        when (action) {
            // Only the apply-style error action retries the style. Every other action is ignored.
            AiHairApplyStyleErrorAction.INSTANCE -> viewModel.applySelectedStyle()
            else -> Unit
        }
    }

    override fun handleFatalError(errorState: UiState) {
        when (errorState) {
            is AiHairErrorDialogStrings -> {
                finish()
            }
            else -> super.handleFatalError(errorState)
        }
    }
}
