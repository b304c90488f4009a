/*
 * Runs the anime-style editor. It shows either the original photo or the current generated image,
 * lists style categories as tabs and styles in an Epoxy list, and hands a finished result to the
 * shared editor save flow. onCreate wires the listeners, then collects the view model's state, and
 * updateUi redraws the screen on each emission. One-shot events such as the rate-limit dialog are
 * cleared by writing back into that state after they are shown. Premium styles open through
 * premiumLauncher, whose result is ignored.
 */
package ixvelio.app.remove.screen.aiart

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.editor.binding.ScreenBindingFactory
import coil.load
import com.google.android.material.textfield.h_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.startup.ServiceLazyProvider
import base.ViewModelInitializer
import app.premium.BaseEditorActivity
import app.premium.EditorViewModel as BaseEditorViewModel
import app.premium.DialogLabelButton
import app.premium.DismissButton
import app.premium.BaseDialogActivity
import app.serialization.applyInsetsListener
import handlers.CallbackGroup
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import lifecycleext.repeatOnStart
import app.popup.MessageDialogFragment
import app.popup.TooltipPopup as TooltipManager
import app.popup.TooltipType
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.customview.EditorBottomBar
import ee.j_2 as SelectionDispatcher
import app.ui.state.UiErrorAction
import app.ui.state.UiState
import app.binding.AiArtBinding

class AiArtActivity : BaseEditorActivity() {
    /**
     * Built lazily without locking, so it must only be touched from the main thread.
     */
    val binding: AiArtBinding by lazy(LazyThreadSafetyMode.NONE, ScreenBindingFactory(this, 3))
    private val lazyDependency =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyProvider(this, 11))
    /**
     * One controller per activity; its callbacks are set in onCreate before it is attached to the
     * style list.
     */
    private val styleController by lazy(AiArtControllerFactory.CONTROLLER_PROVIDER)

    /**
     * The result callback does nothing; the launcher only opens the premium plan screen for the
     * style controller.
     */
    val premiumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @get:JvmName("getAiArtViewModel")
    val viewModel: AiArtViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null, 6))

    /**
     * Does nothing when no result exists. The count is written before returnResult runs: with a
     * stored count of 4, the key becomes 5.
     */
    override fun resetEditor() {
        val currentResult = viewModel.state.value.currentResult
        // Counts every saved anime image before handing it to the shared save flow
        val uri = if (currentResult == null) {
            null
        } else {
            val savedCount = IxveLioPrefs.getInt(IxveLioApplication.prefs, "SAVED_ANIME_IMAGE_COUNT") + 1
            IxveLioPrefs.putInt(IxveLioApplication.prefs, savedCount, "SAVED_ANIME_IMAGE_COUNT")
            Uri.fromFile(File(currentResult.animeImagePath))
        }
        if (uri != null) {
            returnResult(uri, "anime")
        }
    }

    override fun getBottomBar(): EditorBottomBar = binding.bottomBar

    override fun getViewModel(): AiArtViewModel = viewModel

    fun showImage(path: String) {
        binding.imageView.apply {
            engine.clear()
            load(Uri.fromFile(File(path)))
        }
    }

    override fun onBackPressed() {
        val currentResult = viewModel.state.value.currentResult
        // Asks for confirmation only when a generated image exists with no gallery Uri and no
        // video gallery path; any other case, including no result, closes at once.
        if (currentResult != null && currentResult.animeImagePath.isNotEmpty() && currentResult.animeImageGalleryUri == null && currentResult.videoGalleryPath.isEmpty()) {
            val message = getString(R.string.popup_back_body)
            BaseDialogActivity.`showConfirmDialogWithDefaults$default`(
                this,
                null, message, null,
                { finish() },
                AiArtControllerFactory.UNIT_PROVIDER, 13
            )
        } else {
            finish()
        }

        // Logged on both branches, because finish() only schedules closing and this line still
        // runs.
        Firebase.analytics.logEvent("ANIME_EDITOR_CLICK_BACK", Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsListener(binding.topAppBar)
        binding.topAppBar.setSaveButtonVisible(false)
        binding.topAppBar.setBackIconRes(R.drawable.ic_refresh)
        binding.topAppBar.setOnClicksListener(DismissButton(this, 0))
        styleController.callbacks = AiArtActivityHolder(this)
        binding.styleList.setController(styleController)
        binding.tabLayout.addOnTabSelectedListener(SelectionDispatcher(this, 4))
        binding.originalButton.setOnClickListener(AiArtClickListener(this, 1))
        binding.filterBar.setCallbacks(CallbackGroup(this, 17))
        binding.btnCompare.setOnTouchListener(h_2(this, 2))

        val bottomBar = binding.bottomBar
        setupBottomBar(bottomBar, R.string.home_subtitle_anime)
        binding.btnRetry.setOnClickListener(AiArtClickListener(this, 0))

        // collectLatest calls updateUi with every state, starting with the current one, so the
        // whole screen is redrawn each time.
        repeatOnStart(this) {
            viewModel.state.collectLatest(::updateUi)
        }

        Firebase.analytics.logEvent("ANIME_EDITOR_LAUNCH", Bundle())
    }

    private fun updateUi(state: AiArtUiState) {
        binding.apply {
            // The blocking overlay covers the screen while loading or after an error; only an
            // error also shows retry.
            blockView.isVisible = state.progressLoading != null || state.hasError
            btnRetry.isVisible = state.hasError
            bottomBar.setButtonDoneEnabled(state.currentResult != null)
        }

        val loading = state.progressLoading
        if (loading != null) {
            showLoading(getString(loading.messageRes))
        } else {
            dismissLoadingDialog()
        }

        if (state.showRefreshTooltip) {
            TooltipManager.show(
                binding.anchor,
                TooltipType.ANIME,
                Gravity.BOTTOM,
                null
            )
            viewModel.dismissRefreshTooltip()
        }

        // Formats whole minutes and leftover seconds, so 125 becomes "2m5s", then bolds that
        // substring at the position indexOf finds in the message.
        state.retryAfter?.let { seconds ->
            val time = "${seconds / 60}m${seconds % 60}s"
            val builder = SpannableStringBuilder()
            val body = getString(R.string.popup_error_rate_limit_body, time)
            builder.append(body)
            val start = body.indexOf(time)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, time.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val message = SpannedString(builder)
            val title = getString(R.string.popup_error_rate_limit_title)
            val dialog = MessageDialogFragment()
            dialog.title = title
            dialog.message = message
            dialog.title = title
            dialog.primaryAction = DialogLabelButton(this, 1)
            dialog.secondaryAction = null
            dialog.isCancelable = false
            dialog.iconRes = R.drawable.ic_server_outage
            dialog.gravity = 17
            dialog.onDismiss = null
            dialog.show(supportFragmentManager, null)
            // Clearing retryAfter emits a new state without it, so the dialog appears once per
            // value rather than on every redraw.
            viewModel.state.update { it.copy(retryAfter = null) }
        }

        val currentResult = state.currentResult
        // No selected style means the original button shows as selected.
        binding.originalButton.isSelected = state.selectedStyle == null
        styleController.styles = state.selectedCategory?.effects ?: emptyList()
        styleController.selectedStyle = state.selectedStyle?.styleId

        binding.filterBar.setLoadingState(state.isLoadingStyle, state.isLoadStyleFailed)

        // Tabs are added only while the layout is empty, so redraws don't duplicate them; category
        // changes after the first non-empty list are not reflected.
        if (binding.tabLayout.tabCount <= 0 && state.styleCategories.isNotEmpty()) {
            state.styleCategories.map { it.categoryName }.forEach { categoryName ->
                binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                    text = categoryName
                })
            }
        }

        // A missing result and an empty path both fall back to the original image, which also
        // hides compare.
        val animePath = currentResult?.animeImagePath ?: ""
        if (animePath.isNotEmpty()) {
            showImage(animePath)
            binding.btnCompare.isVisible = true
            handleImageUri(binding.imageView, Uri.fromFile(File(animePath)))
        } else {
            showImage(state.originalImagePath)
            binding.btnCompare.isGone = true
            handleImageUri(binding.imageView, Uri.fromFile(File(state.originalImagePath)))
        }

        // Undo needs an earlier result and redo a later one: with three results and the current
        // one at index 0, undo is off and redo is on. A null current gives index -1, so undo is
        // off and redo is on whenever results is non-empty.
        binding.topAppBar.setUndoButtonEnabled(state.results.indexOf(currentResult) > 0)
        binding.topAppBar.setRedoButtonEnabled(state.results.indexOf(currentResult) < state.results.size - 1)
        binding.topAppBar.setBackButtonEnabled(currentResult != null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshState()
    }

    override fun onErrorAction(action: UiErrorAction) {
        // Only the apply-style error retries loading the selected style; other actions are
        // ignored.
        when (action) {
            ApplyStyleErrorAction.INSTANCE -> viewModel.loadSelectedStyle()
        }
    }

    override fun handleFatalError(errorState: UiState) {
        // Content errors close the screen; others go to the base handler.
        when (errorState) {
            is AiArtErrorContent -> finish()
            else -> super.handleFatalError(errorState)
        }
    }
}
