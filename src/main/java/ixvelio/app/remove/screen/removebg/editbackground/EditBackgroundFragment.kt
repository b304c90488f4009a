/*
 * Builds the edit-background screen from its layout and wires its buttons, slider, background list
 * and cut-out view to EditBackgroundViewModel. It loads the cut-out named by the editFilePath
 * argument. Two coroutines in the view lifecycle scope, UiStateCollector and EventCollector, carry
 * the view model's state and events back to the views. Clicks from the list controller and
 * listeners come back to this fragment and reach its view model. binding is set in onCreateView,
 * before onViewCreated attaches any listener that reads it.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.ApiService
import app.binding.RemoveBackgroundBinding
import app.lifecycle.ContextHolder
import app.premium.BaseDialogActivity
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.ui.state.UiState
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import inappmessaging.RequestInterceptor
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SaveButton
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The edit-background screen of the remove-background job: the cut-out from the editor (the
 * "editFilePath" argument) over a color or photo background, with opacity or blur, undo and redo.
 * Save (BackgroundCallback) renders the cut-out over the chosen background and hands it back.
 */
class EditBackgroundFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RemoveBackgroundBinding

    /**
     * The provider is scoped to this fragment, so the factory runs only when no instance is stored
     * yet. An existing view model is reused when the view is recreated.
     */
    val viewModel: EditBackgroundViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            initializer {
                EditBackgroundViewModel(get<AppPreferences>(), get<BillingManager>(), requireContext().applicationContext, get<ApiService>(), get())
            }
        })[EditBackgroundViewModel::class.java]
    }

    /**
     * Built on first read from the application context, so it does not hold the fragment's
     * context.
     */
    @JvmField
    val contextHolder: Lazy<ContextHolder> = lazy(LazyThreadSafetyMode.NONE) { ContextHolder(requireContext().applicationContext) }

    /** The list of the selected tab's backgrounds; its clicks come back to this screen. */
    val backgroundController: BackgroundSelectionController by lazy(LazyThreadSafetyMode.NONE) {
        // The controller's click handlers cast callbacks to EditBackgroundFragment and return when
        // the cast fails, so clicks reach the view model only through this assignment.
        BackgroundSelectionController().also { it.callbacks = this }
    }

    /** Picks a photo for the photo background; RequestInterceptor's branch for this screen adds it to the photo tab and selects it. */
    @JvmField
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RequestInterceptor(this, 15) as ActivityResultCallback<ActivityResult>)

    /**
     * requireViewById throws if any id is missing from fragment_edit_background, so the layout and
     * this list must stay in step.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_background, container, false)
        binding = RemoveBackgroundBinding(
            view as ConstraintLayout,
            view.requireViewById<ImageButton>(R.id.btnBack),
            view.requireViewById<View>(R.id.divider),
            view.requireViewById<TextView>(R.id.title),
            view.requireViewById<TextView>(R.id.subtitle),
            view.requireViewById<ImageView>(R.id.logo),
            view.requireViewById<ConstraintLayout>(R.id.container),
            view.requireViewById<TextView>(R.id.sliderLabel),
            view.requireViewById<ImageButton>(R.id.btnDelete),
            view.requireViewById<ImageButton>(R.id.btnUndo),
            view.requireViewById<EpoxyRecyclerView>(R.id.rcvBackground),
            view.requireViewById<SaveButton>(R.id.saveButton),
            view.requireViewById<Slider>(R.id.slider),
            view.requireViewById<TextView>(R.id.hint),
            view.requireViewById<TabLayout>(R.id.tabLayout),
            view.requireViewById<Toolbar>(R.id.toolbar),
            view.requireViewById<ImageButton>(R.id.btnClose),
            view.requireViewById<EditBackgroundView>(R.id.editBackgroundView),
        )
        // These two views are set after construction rather than passed in.
        binding.blockView = view.requireViewById(R.id.blockView)
        binding.magicCutBanner = view.requireViewById(R.id.magicCutBanner)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and close share listener kind 0, so both behave the same.
        binding.backButton.setOnClickListener(EditBackgroundClickListener(this, 0))
        binding.undoButton.setOnClickListener(EditBackgroundClickListener(this, 3))
        binding.deleteButton.setOnClickListener(EditBackgroundClickListener(this, 4))
        binding.closeButton.setOnClickListener(EditBackgroundClickListener(this, 0))
        binding.saveButton.setOnClick(BackgroundCallback(this))
        // Reports moves of the background layer in the cut-out view to the fragment through kind
        // 1.
        binding.editBackgroundView.backgroundTransformListener = EditBackgroundLambda2(this, 1)
        (binding.recyclerView as EpoxyRecyclerView).setController(backgroundController)
        // Only drags by the user reach updateOpacity. When the state sets the slider's value, no
        // update is sent back, so the state and the slider don't feed each other.
        binding.slider.addOnChangeListener(Slider.OnChangeListener { _, value, fromUser ->
            if (fromUser) viewModel.updateOpacity(value, true)
        })
        // Without the argument nothing is loaded.
        arguments?.getString("editFilePath")?.let { viewModel.loadBitmapFromPath(it) }
        // Both collectors are cancelled when the view is destroyed. They are started again with
        // the next view.
        viewLifecycleOwner.lifecycleScope.launch { UiStateCollector(this@EditBackgroundFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { EventCollector(this@EditBackgroundFragment)() }
    }

    /** Errors of the view model go to the activity's error popups. */
    fun handleEvent(event: Any?) {
        // Only UiState events are handled; other events and hosts that are not a
        // BaseDialogActivity are ignored.
        if (event is UiState) {
            (activity as? BaseDialogActivity)?.handleErrorState(event)
        }
    }

    /**
     * The error state is not read; any error action just shows the current state again.
     */
    fun onErrorAction(errorState: Any?) {
        refresh()
    }

    /** Shows the picked item again, as when the screen came back. */
    fun refresh() {
        // Feeds the current state value through function reference kind 0, as a new state emission
        // would.
        EditBackgroundFunctionReference(this, 0)(viewModel.state.value)
    }

    /** Once the cut-out shows the state's transform, its moves are reported back to the state. */
    fun onTransformUpdated() {
        val layerView = binding.editBackgroundView.objectLayerView
        // The listener is replaced on each call, so the layer view reports to exactly one
        // listener.
        layerView.listener = LayerViewTransformListener(this, layerView)
    }

    /**
     * A null textRes shows the dialog with an empty message.
     */
    fun showMessage(textRes: Int?) {
        (activity as? BaseDialogActivity)?.showLoadingDialog(textRes?.let { getString(it) } ?: "", false)
    }

    fun hideMessage() {
        (activity as? BaseDialogActivity)?.dismissLoadingDialog()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val defaultTab = 0
        const val DEFAULT_INDEX = 0
        const val stable = 0
    }
}
