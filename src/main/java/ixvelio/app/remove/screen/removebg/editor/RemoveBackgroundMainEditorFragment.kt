/*
 * Drives the cut-out editor and feeds its results to the other screens of the remove-background
 * job. RemoveBgEditorViewModel holds this screen's brush state and undo history. The
 * activity-scoped RemoveBgViewModel holds the image and mask it shares with the crop and
 * edit-background screens. The editor view keeps its own stroke history beside the view model's.
 * Undo, redo and the back check consult both histories. Several collectors run in the view
 * lifecycle scope and come back through the suspend helpers at the end of the class. Done,
 * templates and crop first wait for the editor view through runWhenReady.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import analytics.Analytics
import app.auth.ApiService
import app.home.template.HomeTemplateFragment
import app.binding.RemoveBackgroundMainEditorBinding
import app.editor.actions.RemoveBackgroundViewModel
import app.premium.BaseDialogActivity
import app.remove.coroutine.EditorUpdate
import app.remove.coroutine.RemoveBgViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.removebg.editor.ApplyEditorStateContinuation
import app.removebg.editor.BitmapResultHandler
import app.removebg.editor.BrushMode
import app.removebg.editor.HideBlockViewContinuation
import app.removebg.editor.LogAnalyticsEventContinuation
import app.removebg.editor.MainEditorUiModel
import app.removebg.editor.ObserveEditorStateContinuation
import app.removebg.editor.RemoveBgEditorViewModel
import app.removebg.editor.RemoveBgValueCollector
import app.removebg.editor.RemoveBgQuinaryStateCollector
import app.removebg.editor.RemoveBgQuaternaryStateCollector
import app.removebg.editor.RemoveBgTertiaryStateCollector
import app.removebg.editor.RemoveBgSecondaryStateCollector
import app.removebg.editor.RemoveBgPrimaryStateCollector
import app.removebg.editor.SendTextEventContinuation
import app.removebg.editor.UpdateCountContinuation
import app.ui.state.ErrorAction
import app.ui.state.ProgressLoading
import app.ui.state.UiState
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import editor.BottomBarCallbacks
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The cut-out editor of the remove-background screen. The picked image goes to the server, whose
 * mask makes the first cut-out; erase and restore brushes then correct it. Done opens the
 * edit-background screen with the cut-out, crop opens the crop screen with the mask; their
 * results come back through the shared RemoveBgViewModel.
 */
class RemoveBackgroundMainEditorFragment : Fragment() {

    /**
     * Set in onCreateView; onViewCreated and every handler read it afterwards.
     */
    lateinit var binding: RemoveBackgroundMainEditorBinding

    /**
     * Scoped to this fragment, so its brush mode and history outlive view recreation but not the
     * fragment.
     */
    val editorViewModel: RemoveBgEditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            initializer {
                RemoveBgEditorViewModel(get<AppPreferences>(), get<BillingManager>(), requireContext().applicationContext, get<ApiService>(), get())
            }
        })[RemoveBgEditorViewModel::class.java]
    }

    /** The job's view model, shared with the crop and edit-background screens of the activity. */
    val resultViewModel: Lazy<RemoveBgViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // Provided from requireActivity(), so other fragments asking the activity for
        // RemoveBgViewModel get this same instance. The first read must come after the fragment is
        // attached, or requireActivity throws.
        ViewModelProvider(requireActivity(), viewModelFactory {
            initializer {
                RemoveBgViewModel(get<AppPreferences>(), get<BillingManager>(), requireContext().applicationContext, get<ApiService>())
            }
        })[RemoveBgViewModel::class.java]
    }

    /**
     * Kept as a plain Lazy rather than a delegate, so the first read through this getter creates
     * the instance.
     */
    val bgViewModel: RemoveBgViewModel
        get() = resultViewModel.value

    /** The activity's tool view model; its remaining count shows on the done button. */
    val toolViewModel: Lazy<RemoveBackgroundViewModel> = activityViewModel()

    /** The cut-out and mask files last handed to the template picker. */
    var melvoVanItem: Pair<String?, String?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RemoveBackgroundMainEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The setup order matters: tabs and slider are configured before the collectors start, so the
     * first emitted state finds its views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Newlines in the string resource become spaces, so the bottom bar shows a multi-line
        // subtitle on one line.
        binding.bottomBar.setTitle(getString(R.string.home_subtitle_remove_background).replace("\n", " "))
        binding.bottomBar.setCallbacks(object : BottomBarCallbacks {
            override fun onCloseBtnClicked() {
                // Closing goes through the same unsaved-changes check as back.
                handleBackClick()
            }

            // Done masks the image with the edited cut-out and opens the edit-background screen.
            override fun onDoneBtnClicked() {
                binding.editorView.runWhenReady(BitmapResultHandler(this@RemoveBackgroundMainEditorFragment, 0))
            }
        })
        // Replace background hands the cut-out to the template home.
        view.findViewById<View>(R.id.btnTemplates).setOnClickListener {
            // Kind 1 of the handler; the result later reaches the template home through
            // sendMelvoVanItem and showMelvoVan.
            binding.editorView.runWhenReady(BitmapResultHandler(this, 1))
        }
        binding.btnCrop.setOnClickListener {
            // Kind 4 of the handler, run once the editor view is ready.
            binding.editorView.runWhenReady(BitmapResultHandler(this, 4))
        }
        binding.btnUndo.setOnClickListener {
            // The view's own stroke history is undone first. The view model's history is consulted
            // only once the view has nothing left to undo.
            if (binding.editorView.canUndo()) {
                binding.editorView.undo()
            } else {
                viewLifecycleOwner.lifecycleScope.launch { editorViewModel.undo() }
            }
            updateButtonStates()
        }
        binding.btnRedo.setOnClickListener {
            // Redo goes to both histories on each click, unlike undo.
            binding.editorView.redo()
            viewLifecycleOwner.lifecycleScope.launch { editorViewModel.redo() }
            updateButtonStates()
        }
        setupTabs()
        // The preview square shows only while the thumb is dragged. Both start and stop resize it
        // to the current value.
        binding.sliderBrushSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding.brushSize.visibility = View.VISIBLE
                resizeBrushView(slider.value.toInt())
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding.brushSize.visibility = View.GONE
                resizeBrushView(slider.value.toInt())
            }
        })
        // Also fires for values set in code, so the brush follows any slider change.
        binding.sliderBrushSize.addOnChangeListener { _, value, _ -> resizeBrushView(value.toInt()) }
        binding.brushSize.visibility = View.GONE
        // A new stroke hides the preview and may change what undo and redo can do.
        binding.editorView.setOnBrushChangeListener { _, _ ->
            binding.brushSize.visibility = View.GONE
            updateButtonStates()
        }
        binding.editorView.setMiniMapView(binding.minimap)
        // The template home stays hidden until showMelvoVan.
        setMelvoVanVisible(false)

        // Each collector gets its own coroutine because a collect on a state flow does not return.
        // Run one after another, the first would block the rest. All are cancelled with the view.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { RemoveBgPrimaryStateCollector() }
        owner.lifecycleScope.launch { RemoveBgSecondaryStateCollector() }
        owner.lifecycleScope.launch { RemoveBgTertiaryStateCollector(this) }
        owner.lifecycleScope.launch { RemoveBgQuaternaryStateCollector() }
        owner.lifecycleScope.launch { RemoveBgQuinaryStateCollector() }
        owner.lifecycleScope.launch { RemoveBgValueCollector() }
        owner.lifecycleScope.launch {
            editorViewModel.editorUiState.collect(app.removebg.editor.EditorFunctionAdapter(this@RemoveBackgroundMainEditorFragment, 2))
        }
        owner.lifecycleScope.launch {
            // Errors of both view models go to the same popups.
            editorViewModel.stateFlow.collect { handleError(it) }
        }
        owner.lifecycleScope.launch {
            bgViewModel.stateFlow.collect { handleError(it) }
        }

        // The first time round, the picked image is sent for its mask.
        if (bgViewModel.state.value.editingBitmap == null) {
            // The "uri" argument comes first, the activity's intent data second. With neither, no
            // request is made.
            val uri = arguments?.getParcelable<Uri>("uri") ?: requireActivity().intent?.data
            if (uri != null) {
                // Launched in the shared view model's scope, so the request keeps running if this
                // view is destroyed. Because editingBitmap then survives in that view model, a
                // recreated view does not send it again.
                bgViewModel.viewModelScope.launch { bgViewModel.removeBackground(uri) }
            }
        }
    }

    private fun setupTabs() {
        val tabs = binding.tabs
        // The two tabs are added only when the layout supplies none, so a second run does not add
        // more.
        if (tabs.tabCount == 0) {
            tabs.addTab(tabs.newTab())
            tabs.addTab(tabs.newTab())
        }
        tabs.getTabAt(0)?.apply {
            setCustomView(layoutInflater.inflate(R.layout.custom_tab_layout, null, false).apply {
                (this as TextView).text = getString(R.string.remove_background_subtitle_erase)
            })
            (customView as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eraser, 0, 0, 0)
        }
        tabs.getTabAt(1)?.apply {
            setCustomView(layoutInflater.inflate(R.layout.custom_tab_layout, null, false).apply {
                (this as TextView).text = getString(R.string.remove_background_subtitle_restore)
            })
            (customView as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_revert, 0, 0, 0)
        }
        // The listener is attached before the select call below, so that select can already write
        // the mode.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab position indexes BrushMode.values(): 0 erase, 1 restore.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored.
                val position = tab?.position ?: return
                val brushMode = BrushMode.values()[position]
                // update copies the state with only the brush mode changed, so concurrent writers
                // of other fields are kept.
                editorViewModel.editorUiState.update { it.copy(brushMode = brushMode) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Restores the tab of the stored mode. For a mode other than the first, this fires
        // onTabSelected, which writes the same mode back. For the first mode, the tab is already
        // selected, since TabLayout selects the first tab added, and only the empty
        // onTabReselected runs.
        tabs.getTabAt(editorViewModel.editorUiState.value.brushMode.ordinal)?.select()
    }

    /** Shows an error of either view model with the activity's error popups. */
    fun handleError(state: UiState) {
        (activity as? BaseDialogActivity)?.handleErrorState(state)
    }

    /** The action picked in an error popup: the job is tried again on the same image. */
    fun handleEvent(action: ErrorAction?) {
        // Uses the same uri lookup as the first request and stops when none is found. The chosen
        // action itself is not read.
        val uri = arguments?.getParcelable<Uri>("uri") ?: activity?.intent?.data ?: return
        bgViewModel.viewModelScope.launch { bgViewModel.removeBackground(uri) }
    }

    /** A confirmed dialog (leaving with unsaved changes) closes the screen. */
    fun handleDialogAction(action: Any?) {
        // Any confirmation closes the activity, whatever the action.
        activity?.finish()
    }

    fun handleBackClick() {
        // Logged on every back or close, whether or not the dialog follows.
        Analytics.instance().logEvent("REMOVEBG_RESULT_CLICK_BACK", Bundle())
        val dialogActivity = activity as? BaseDialogActivity
        // The dialog appears only when either history can undo and the host can show dialogs;
        // otherwise the activity closes at once.
        if (dialogActivity != null && (binding.editorView.canUndo() || editorViewModel.canUndo())) {
            dialogActivity.showConfirmDialog(
                "",
                getString(R.string.popup_back_body),
                getString(R.string.common_cancel),
                "OK",
                { handleDialogAction(null) },
                null,
            )
        } else {
            activity?.finish()
        }
    }

    fun updateButtonStates() {
        // Undo is enabled by either history, but redo only by the view model's.
        binding.btnUndo.isEnabled = binding.editorView.canUndo() || editorViewModel.canUndo()
        binding.btnRedo.isEnabled = editorViewModel.canRedo()
    }

    /** The brush preview square and the brush share one pixel size. */
    fun resizeBrushView(size: Int) {
        // For example, a slider value of 40 gives a 40×40 preview and a brush size of 40f.
        binding.brushSize.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = size
            height = size
        }
        binding.editorView.setBrushSize(size.toFloat())
    }

    /** Shows the template home over the editor, with the cut-out last handed to it (or, with none, the editor's own files). */
    fun showMelvoVan() {
        // Reuses the fragment already in the container, or adds one with commitNow, so its view
        // model can be used on the next line.
        val home = childFragmentManager.findFragmentById(R.id.melvoVanView) as HomeTemplateFragment?
            ?: HomeTemplateFragment().also { childFragmentManager.beginTransaction().replace(R.id.melvoVanView, it).commitNow() }
        // A stored item wins. Without one, the editor state's current image and mask paths are
        // used.
        val (image, mask) = melvoVanItem ?: editorViewModel.editorUiState.value.let { it.editingBitmapPath to it.maskBitmapPath }
        // Nothing is selected unless both paths exist, but the home is still shown.
        if (image != null && mask != null) {
            home.getTemplateViewModel().selectItem(MelvoVanRemoveBackgroundItem(Uri.fromFile(File(image)), Uri.fromFile(File(mask)), null, null))
        }
        setMelvoVanVisible(true)
    }

    fun setMelvoVanVisible(visible: Boolean) {
        binding.melvoVanView.isVisible = visible
    }

    /**
     * A null item makes the next showMelvoVan fall back to the editor's own files.
     */
    fun sendMelvoVanItem(item: Pair<String?, String?>?) {
        melvoVanItem = item
    }

    suspend fun applyEditorState(update: EditorUpdate) {
        // Each helper below runs one of this screen's suspend lambda classes with no completion,
        // passing the value straight in.
        ApplyEditorStateContinuation(this, null).asBlock<EditorUpdate>().invoke(update)
    }

    suspend fun handlePathStateChange(path: String?) {
        LogAnalyticsEventContinuation(this, null).asBlock<String?>().invoke(path)
    }

    fun observeMaskUi(scope: CoroutineScope, uiState: ProgressLoading?) {
        // Runs in the caller's scope rather than the view lifecycle scope, so the caller decides
        // when it is cancelled.
        scope.launch { ObserveEditorStateContinuation(scope, this@RemoveBackgroundMainEditorFragment, null).asBlock<ProgressLoading?>().invoke(uiState) }
    }

    suspend fun launchSave(maskPath: String?) {
        SendTextEventContinuation(this, null).asBlock<String?>().invoke(maskPath)
    }

    fun sendUndoState(state: MainEditorUiModel) {
        // The state itself is not read; the buttons are recomputed from both histories.
        updateButtonStates()
    }

    suspend fun updateCount(count: Any?) {
        UpdateCountContinuation(this, null).asBlock<Any?>().invoke(count)
    }

    fun hideBlockView() {
        // Launched in the view lifecycle scope, so it is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { HideBlockViewContinuation(this@RemoveBackgroundMainEditorFragment, null).asBlock<CoroutineScope>().invoke(this) }
    }

    companion object {
        const val stable = 0
        const val stateFlags = 0
        const val DEFAULT_FLAG = 0

        /** A suspend lambda class of this screen (a SuspendLambda with one argument) as a suspend block. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Any.asBlock(): suspend (T) -> Unit = this as suspend (T) -> Unit
    }
}
