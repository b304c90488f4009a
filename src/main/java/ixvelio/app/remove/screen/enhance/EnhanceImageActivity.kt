/*
 * Screen that enhances an image and lets the user pick whether the whole image or one detected
 * face is shown. onCreate builds the binding, hands a FacesController to the horizontal face list,
 * and wires every button to an EnhanceActionListener. It collects the view model's mode and
 * started flows in lifecycleScope, and those collectors call back into handleStarted,
 * handleStopped and the tutorial methods. Open and save counters are kept in IxveLioPrefs.
 * resetEditor returns the enhanced file to the caller.
 */
package ixvelio.app.remove.screen.enhance

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import http2.AppContextProvider
import app.premium.BaseEditorActivity
import app.premium.BaseDialogActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import app.lifecycle.IxveLioPrefs
import app.enhance.EnhanceActionListener
import app.enhance.EnhanceActivityAction
import app.enhance.EnhanceImageItem
import app.enhance.EnhanceImageViewModel
import enhance.EnhanceListener
import app.enhance.EnhanceStartedCollector
import app.enhance.EnhanceStateHandler
import app.enhance.NoOpAction
import java.io.File
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import inappmessaging.RequestInterceptor
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import app.ui.state.ErrorKind
import app.ui.state.UiErrorAction
import app.serialization.applyInsetsListener
import utils.BitmapUtils
import androidx.core.content.ContextCompat
import app.binding.EditorOverlayBinding
import app.binding.EnhanceImageBinding
import editor.SliderListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnhanceImageActivity : BaseEditorActivity(), EnhanceListener, SliderListener {

    /**
     * The binding is inflated once, on first read, with no locking, so it must be first read on
     * the main thread. getBinding returns this same instance every time.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        EnhanceImageBinding.inflate(layoutInflater)
    }
    private val viewModelLazy: EnhanceImageViewModel by viewModel()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var faceController: FacesController
    /**
     * While this is null, showTutorial and hideTutorialOverlay leave the views alone. They still
     * write the preference, log the event and reset the status bar.
     */
    @JvmField var tutorialBinding: EditorOverlayBinding? = null

    fun getBinding(): EnhanceImageBinding {
        return bindingLazy
    }

    override fun getViewModel(): EnhanceImageViewModel {
        return viewModelLazy
    }

    /**
     * The order matches the option buttons, index 0 to 2, and updateSelectedText relies on that
     * order.
     */
    var resultViews: List<TextView> = emptyList()


    @JvmField val imagePickerLauncher = registerForActivityResult(
            g.d_2(),
            RequestInterceptor(this, 21) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    override fun showErrorDialogForType(errorType: ErrorKind, errorMessage: String?, negativeAction: Function1<*, *>?) {
        super.showErrorDialogForType(errorType, errorMessage, negativeAction)
        // Only NETWORK and API errors reveal the retry button, after the base dialog is shown.
        // Other kinds leave its visibility as it was.
        when (errorType) {
            ErrorKind.NETWORK,
            ErrorKind.API -> {
                getBinding().btnRetry.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        // FacesController casts its listener to EnhanceImageActivity to reach the binding and view
        // model, so this assignment must be this activity.
        faceController = FacesController(this).apply {
            listener = this@EnhanceImageActivity
        }
        with(getBinding().rvFaces) {
            layoutManager = LinearLayoutManager(this@EnhanceImageActivity, LinearLayoutManager.HORIZONTAL, false)
            setController(faceController)
        }

        // Each button gets its own listener with a distinct number: 0 to 2 for the three options,
        // 3 for info and 4 for retry.
        getBinding().btnOption1.setOnClickListener(EnhanceActionListener(this, 0))

        getBinding().btnOption2.setOnClickListener(EnhanceActionListener(this, 1))

        getBinding().btnOption3.setOnClickListener(EnhanceActionListener(this, 2))
        resultViews = listOf(getBinding().tvResult1, getBinding().tvResult2, getBinding().tvResult3)
        // Labels are numbered from one, so index 0 gets the option title formatted with 1.
        resultViews.forEachIndexed { i, view ->
            view.text = getString(R.string.editor_enhance_option_title, i + 1)
        }
        getBinding().btnInfo.setOnClickListener(EnhanceActionListener(this, 3))
        getBinding().btnRetry.setOnClickListener(EnhanceActionListener(this, 4))
        getBinding().imageView.listener = this
        setupBottomBar(getBinding().bottomBar, R.string.service_enhance_title)
        val header  = getBinding().vHeader
        applyInsetsListener(header)

        // The holder ties the collection of the state flow to this activity
        getViewModel().modeFlow.receiveAsFlow().onEach(EnhanceStateHandler(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)

        // Launched in lifecycleScope, so the collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { EnhanceStartedCollector(this@EnhanceImageActivity).collect() }
        Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_LAUNCH", Bundle())
        // The stored count plus one is written back under the same key, so each onCreate adds
        // exactly one.
        val openCount = IxveLioPrefs.getInt(AppContextProvider.getContext(), "OPEN_ENHANCE_IMAGE_COUNT") + 1
        IxveLioPrefs.putInt(AppContextProvider.getContext(), openCount, "OPEN_ENHANCE_IMAGE_COUNT")
        // Creates the view model right away
        getViewModel()
    }

    override fun onBackPressed() {
        Analytics.getInstance().tracker.zzy("EDITOR_ENHANCE_CLICK_BACK", Bundle())
        // While the view model reports busy, back shows a confirmation with the popup_back_body
        // text instead of leaving. Otherwise the base class handles back.
        if (getViewModel().isBusy) {
            val message = getString(R.string.popup_back_body)
            BaseDialogActivity.`showConfirmDialogWithDefaults$default`(
                    this,
                    null,
                    message,
                    null,
                    EnhanceActivityAction(this, 0),
                    NoOpAction,
                    13
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun resetEditor() {
        // The flow's value is the path of the enhanced file. If it is null or empty, nothing is
        // returned and the saved counter is not touched. For a path such as /files/out.jpg, the
        // counter goes up by one and a file Uri is returned under the key enhance_image.
        val viewState = getViewModel().bitmapStateFlow.value
        val resultPath = if (viewState != null && viewState.isNotEmpty()) viewState else null
        var resultUri: Uri? = null
        if (resultPath != null) {
            val savedCount = IxveLioPrefs.getInt(AppContextProvider.getContext(), "SAVED_ENHANCE_IMAGE_COUNT") + 1
            IxveLioPrefs.putInt(AppContextProvider.getContext(), savedCount, "SAVED_ENHANCE_IMAGE_COUNT")
            resultUri = Uri.fromFile(File(resultPath))
        }

        if (resultUri != null) {
            returnResult(resultUri, "enhance_image")
        }
    }

    override fun getBottomBar(): EditorBottomBar = getBinding().bottomBar

    fun hideTutorialOverlay() {
        tutorialBinding?.apply {
            root.visibility = View.GONE
        }
        BitmapUtils.applyStatusBarColor(this, android.R.color.transparent, true)
    }


    fun showTutorial() {
        // The flag is stored before the binding check, so the tutorial counts as shown even if no
        // overlay is bound.
        IxveLioPrefs.putBoolean(AppContextProvider.getContext(), "SHOWN_ENHANCE_MODELS_TUTORIAL", true)
        Analytics.getInstance().tracker.zzy("TUTORIAL_VIEW_SELECT_MODEL_LAUNCH", Bundle())
        tutorialBinding?.apply {

            // The headers use the same numbering as the result labels. Their listeners take the
            // numbers 7 to 9, the finish button 10, and the overlay root 11.
            header1?.text = getString(R.string.editor_enhance_option_title, 1)
            header2?.text = getString(R.string.editor_enhance_option_title, 2)
            header3?.text = getString(R.string.editor_enhance_option_title, 3)
            header1?.setOnClickListener(EnhanceActionListener(this@EnhanceImageActivity, 7))
            header2?.setOnClickListener(EnhanceActionListener(this@EnhanceImageActivity, 8))
            header3?.setOnClickListener(EnhanceActionListener(this@EnhanceImageActivity, 9))
            (group3 as Group?)?.visibility = View.VISIBLE
            (group4 as Group?)?.visibility = View.GONE

            (buttonComplete as Button?)?.apply {
                // Pins the finish button above line2, aligned to its start with a margin_2 inset
                // and a vertical bias of 0. Assigning layoutParams back makes the button apply the
                // edited constraints.
                with(layoutParams as ConstraintLayout.LayoutParams) {
                    bottomToTop = R.id.line2
                    startToStart = R.id.line2
                    marginStart = this@EnhanceImageActivity.resources.getDimensionPixelSize(R.dimen.margin_2)
                    verticalBias = 0f
                    layoutParams = this
                }
            }
            descriptionMessage?.setText(R.string.tutorial_enhance_button_select_model)
            (buttonComplete as Button?)?.apply {
                setText(R.string.common_finish)
            }
            (buttonComplete as Button?)?.setOnClickListener(EnhanceActionListener(this@EnhanceImageActivity, 10))
            root.setOnClickListener(EnhanceActionListener(this@EnhanceImageActivity, 11))
        }

    }
    override fun getWatermarkController(): EnhanceImageViewModel = getViewModel()

    /**
     * An enhance request started (Mode.STARTED): the loading dialog shows the view model's current
     * message until handleStopped.
     */
    fun handleStarted() {
        // Uses the message of the latest UI event and falls back to popup_loading_enhancing when
        // there is no event or no message.
        val messageRes = getViewModel().uiEvents.value?.messageRes ?: R.string.popup_loading_enhancing
        showLoading(getString(messageRes))
    }

    /** The enhance request is over (Mode.STOPPED). */
    fun handleStopped() {
        dismissLoadingDialog()
    }

    /** Marks the result label of the chosen option; the other labels keep the plain colour. */
    fun updateSelectedText(index: Int) {
        // For index 1, the second label turns blue_500 and the other two ink600. An index outside
        // 0 to 2 leaves all of them ink600.
        resultViews.forEachIndexed { i, view ->
            view.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.blue_500 else R.color.ink600))
        }
    }

    /**
     * Only EnhanceImageItem actions are handled, by refreshing the faces with that item's factor.
     * Any other action is ignored.
     */
    override fun onErrorAction(action: UiErrorAction?) {
        (action as? EnhanceImageItem)?.let {
            getViewModel().refreshFaces(it.factor)
        }

    }

    companion object {
        /** Static fields that the screen's Java listeners read before acting. */
        @JvmField
        val `$r8$clinit`: Int = 0

        @JvmField
        val defaultMode: Int = 0
    }
}
