/*
 * Hosts a layer-based template editor that keeps three views of the same layers in step: the
 * preview's stacked layer views (looked up by view id equal to layerId), the layer list
 * controller, and the view model's undo and redo stacks. A template from the intent sets the
 * aspect ratio and is then loaded by coroutines, while user actions arrive through callbacks wired
 * in onCreate. Those actions funnel into updateLayerProperties, applyLayerUpdate, addLayer and
 * deleteLayer, which patch the preview, refresh the list row and push undo states. findLayerById
 * rebuilds an item from the list plus the preview's current transform rescaled to the current
 * aspect ratio. Menus are switched with updateMenuVisibility and updateSubMenuVisibility, and
 * resetMenusToMain returns to the main menu.
 */
package ixvelio.app.remove.melvovan.screen.editor.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import bindings.BindingInitializer
import com.facebook.login.o_2
import app.premium.BaseEditorActivity
import core.PremiumResultListener
import app.premium.SubscriptionViewModel
import app.binding.LayerEditorBinding
import delegates.ArgumentDelegates
import app.editor.actions.AddGraphicShapeCoroutine
import app.editor.actions.AdjustmentApplier
import app.editor.actions.BackgroundUploadAction
import app.editor.actions.ToolbarClickListener
import app.editor.actions.EditorStateObserver
import app.editor.actions.NoOpCallback
import app.editor.actions.LayerEditorAction
import app.editor.actions.BackgroundImageUploader as LayerEditorEventsViewModel
import app.editor.actions.EditorClickHandler
import app.editor.actions.LayerEditorLoad
import app.editor.actions.LayerEditorResultCallback
import editor.LayerItemCallback
import app.editor.actions.LayerSelectSuspend
import app.editor.actions.ExportBitmapAction as ProceedAction
import app.editor.actions.RemoveBackgroundViewModel
import app.editor.actions.ReplaceImageItemAction
import app.editor.actions.ResizeLayersAction
import app.editor.actions.EditorInitialLoader
import app.editor.actions.TemplateLoadCoordinator
import app.editor.actions.TextColorChangeHandler
import fragmentresults.AddTextResultListener
import app.serialization.ActionsHelper
import app.serialization.FileUtils
import app.serialization.collectWithLifecycle
import app.serialization.isNoShadow
import outlineutils.isNone
import app.editor.layer.GraphicItemFactory
import injection.ScopeInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import layeritems.StackUtils
import app.layer.LayerWrapperView
import extensions.launchRepeatOnStarted
import ixvelio.menu.click.EditorMenuItem
import ixvelio.menu.click.EditorMenuLayoutSlideJob
import ixvelio.app.remove.screen.home.HomeComposeActivity
import premium.PremiumPlanSheet
import insertlayer.InsertLayerBottomSheet
import insertlayer.ReplaceBackgroundBottomSheet
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.picker.PickerInitialState
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.common.TextItemConverter
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.CloseAction as CloseScreenErrorState
import app.ui.state.UiState
import tracking.AddTextMenuListener
import editor.LayerTransformCallback
import app.undoredo.AdjustSource
import undo.UndoRedoStates
import utils.BitmapUtils
import viewmodels.ViewModelInitializer
import app.ui.util.viewScope

/**
 * Supplies the base editor with its view model (also used as the watermark controller), no bottom
 * bar, a resetEditor coroutine and close-on-error handling.
 */
class LayerEditorActivity : BaseEditorActivity() {

    companion object {
        /**
         * Opens the editor on template (read back from "data"); the flags preselect the background
         * layer and open the stock tab once the editor shows (see showEditorContent).
         */
        fun newIntent(context: Context, template: Template, backgroundSelected: Boolean, stockOpen: Boolean): Intent =
            Intent(context, LayerEditorActivity::class.java)
                .putExtra("data", template)
                .putExtra("ARG_BACKGROUND_SELECTED", backgroundSelected)
                .putExtra("ARG_BACKGROUND_STOCK_OPEN", stockOpen)
    }

    /**
     * Set only by applyAspectRatio, which onCreate calls before any loading starts.
     * scaleTransformToAspect and createLayerFromConcept read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aspectRatio: AspectRatio
    /**
     * Layer whose image is being replaced. showNewLayerSheet sets it to the tapped layer's id, or
     * to null when a new layer is being added. onImageShapeSelected reads it to choose between
     * replacing and adding.
     */
    var pendingLayerId: Int? = null
    var dialogHolder: (() -> Unit)? = null
    var currentAction: kotlinx.coroutines.Job? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this and the other NONE lazies must be first
     * touched on the main thread.
     */
    private val editorViewModel: RemoveBackgroundViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 1))

    val eventsViewModel: LayerEditorEventsViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 2))

    val eventTracker: AddTextMenuListener = AddTextMenuListener

    /**
     * Created on first access; onCreate touches it through getBinding in setContentView before any
     * other view work.
     */
    private val viewBinding: LayerEditorBinding by lazy(LazyThreadSafetyMode.NONE, BindingInitializer(this, 18))

    /**
     * Computed once on the first getTemplate call and reused afterwards, so the repeated
     * getTemplate calls in onCreate all see the same instance.
     */
    private val loadedTemplate: Template by lazy(LayerEditorAction(this, 11))

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why the
     * three launchers are property initializers and not created on demand.
     */
    val photoLauncher = registerForActivityResult(g.d_2(), LayerEditorResultCallback(this, 0))

    val galleryLauncher = registerForActivityResult(g.d_2(), LayerEditorResultCallback(this, 1))

    val cropLauncher = registerForActivityResult(g.d_2(), LayerEditorResultCallback(this, 2))

    init {
        MutableStateFlow(PickerInitialState)
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeInitializer(this, 21))
    }

    /**
     * Every flag defaults to false, so a call naming a single flag shows that menu and hides the
     * rest. Every sub-menu is hidden first through updateSubMenuVisibility(). For example,
     * updateMenuVisibility(showMainMenu = true) leaves only menuMain visible, picks the main menu
     * height and targets interceptEnabled = false.
     */
    fun updateMenuVisibility(
        showMainMenu: Boolean = false,
        showImageMenu: Boolean = false,
        showBackgroundMenu: Boolean = false,
        showTextMenu: Boolean = false,
        showLayerMenu: Boolean = false
    ) {
        updateSubMenuVisibility()
        if (getBinding().menuImage.visibility == View.VISIBLE && !showImageMenu) {
            getBinding().menuImage.visibility = View.GONE
        }
        if (getBinding().menuBackground.visibility == View.VISIBLE && !showBackgroundMenu) {
            getBinding().menuBackground.visibility = View.GONE
        }
        if (getBinding().menuText.visibility == View.VISIBLE && !showTextMenu) {
            getBinding().menuText.visibility = View.GONE
        }
        if (getBinding().menuLayer.visibility == View.VISIBLE && !showLayerMenu) {
            getBinding().menuLayer.visibility = View.GONE
        }
        getBinding().menuMain.visibility = if (showMainMenu) View.VISIBLE else View.GONE
        getBinding().menuImage.visibility = if (showImageMenu) View.VISIBLE else View.GONE
        getBinding().menuText.visibility = if (showTextMenu) View.VISIBLE else View.GONE
        getBinding().menuBackground.visibility = if (showBackgroundMenu) View.VISIBLE else View.GONE
        getBinding().menuLayer.visibility = if (showLayerMenu) View.VISIBLE else View.GONE
        // The main menu and the sub-menus use different collapsed heights; isSubMenu is true for
        // every non-main menu.
        val heightRes = if (showMainMenu) R.dimen.melvovan_editor_main_menu_height else R.dimen.melvovan_editor_menu_height
        val menuLayout = getBinding().menuLayout
        val height = resources.getDimensionPixelSize(heightRes)
        val isSubMenu = !showMainMenu
        // The slide job is launched only when the target height or intercept flag differs from the
        // layout's current values, so repeated calls for the same menu start no new animation.
        if (menuLayout.collapsedHeight != height || menuLayout.interceptEnabled != isSubMenu) {
            menuLayout.viewScope.launch { EditorMenuLayoutSlideJob(menuLayout, height, isSubMenu) }
        }
    }

    /**
     * Each call sets all four sub-menus, so at most the ones flagged stay visible. A call with no
     * arguments hides every sub-menu.
     */
    fun updateSubMenuVisibility(
        showShadowMenu: Boolean = false,
        showOutlineMenu: Boolean = false,
        showTransformMenu: Boolean = false,
        showAdjustMenu: Boolean = false
    ) {
        getBinding().subMenuShadow.visibility = if (showShadowMenu) View.VISIBLE else View.GONE
        getBinding().subMenuOutline.visibility = if (showOutlineMenu) View.VISIBLE else View.GONE
        getBinding().subMenuTransform.visibility = if (showTransformMenu) View.VISIBLE else View.GONE
        getBinding().subMenuAdjust.visibility = if (showAdjustMenu) View.VISIBLE else View.GONE
    }

    /**
     * A null argument means "leave unchanged". The call returns silently when the id matches no
     * layer or when copyLayer yields null. The list row is always refreshed, and each non-null
     * field is pushed only to its matching preview view. `previous` carries the preview's current
     * transform, so an undo entry records the exact prior state.
     */
    fun updateLayerProperties(
        layerId: Int,
        isLocked: Boolean? = null,
        isShow: Boolean? = null,
        shadow: LayerShadow? = null,
        outline: LayerOutline? = null,
        transformInfo: LayerTransformInfo? = null,
        filters: List<LayerAdjust>? = null,
        action: AdjustSource? = null,
        isBackgroundRemoved: Boolean? = null,
        uri: Uri? = null
    ) {
        val previous = findLayerById(layerId) ?: return
        val updated = StackUtils.copyLayer(
            previous, isLocked, isShow, shadow, outline, transformInfo, filters, isBackgroundRemoved, uri
        ) ?: return
        getBinding().menuLayer.layerItemController.refreshLayer(updated)
        // The preview rebuilds the layer with updateLayer only when isBackgroundRemoved is given.
        // A uri passed on its own reaches the list row but not the preview.
        if (isBackgroundRemoved != null) {
            getPreviewView().updateLayer(updated)
        }
        // A locked layer's view is disabled. The selection boundary is recolored for the lock
        // state and redrawn around that view.
        if (isLocked != null) {
            val previewView = getPreviewView()
            previewView.layerContainerView.findViewById<View>(layerId)?.isEnabled = !isLocked
            previewView.setBoundaryColor(isLocked)
            val layerView = previewView.layerContainerView.findViewById<View>(layerId)
            if (layerView != null) {
                previewView.updateBounder(layerView)
            }
        }
        if (isShow != null) {
            getPreviewView().layerContainerView.findViewById<View>(layerId)?.visibility =
                if (isShow) View.VISIBLE else View.GONE
        }
        // Shadow, outline and filters apply only when the view is a LayerWrapperView; any other
        // view type is skipped without error.
        if (shadow != null) {
            (getPreviewView().layerContainerView.findViewById<View>(layerId) as? LayerWrapperView)?.setShadow(shadow)
        }
        if (outline != null) {
            (getPreviewView().layerContainerView.findViewById<View>(layerId) as? LayerWrapperView)?.setOutline(outline)
        }
        if (transformInfo != null) {
            getPreviewView().setLayerTransform(layerId, transformInfo)
        }
        if (filters != null) {
            val layerView = getPreviewView().layerContainerView.findViewById<View>(layerId)
            if (layerView is LayerWrapperView) {
                layerView.setFilter(filters)
            }
        }
        // An undo entry is pushed only when an action is named, pairing the updated item with the
        // previous one under that AdjustSource.
        if (action != null) {
            pushUndoState(UndoRedoStates.create(updated, action, previous))
        }
    }

    /**
     * The clicked view's id is the layerId. Any prior selection is cleared, then the matching
     * preview view becomes the multitouch target with its boundary and object menu. The
     * type-specific sheet or dialog opens only when the layer is found.
     */
    fun onLayerItemClicked(view: View) {
        val layerId = view.id
        getPreviewView().reset()
        val previewView = getPreviewView()
        val layerView = previewView.layerContainerView.findViewById<View>(layerId)
        if (layerView != null) {
            layerView.isSelected = true
            previewView.multiTouchListener.selectedView = layerView
            previewView.updateBounder(layerView)
            previewView.updateObjectMenu(layerView)
        }
        val item = findLayerById(view.id) ?: return
        // Text layers reopen the text dialog prefilled, and image layers open the layer sheet in
        // replace mode (pendingLayerId set). The background opens the insert sheet on its default
        // tab. Any other item type only gets selected.
        when (item) {
            is EditorMenuTextItem -> showAddTextDialog(item)
            is EditorMenuImageItem -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_REPLACE", Bundle())
                showNewLayerSheet(item)
            }
            is EditorMenuBackgroundItem -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_REPLACE", Bundle())
                showInsertLayerSheet(InsertLayerTab.DEFAULT)
            }
        }
    }

    /**
     * Swaps the thumbnail for the live editor UI. The newIntent flags are then checked in order,
     * so when both are true the background is selected but the stock tab is not opened.
     */
    fun showEditorContent() {
        getBinding().layerPreviewThumbnail.visibility = View.GONE
        getBinding().menuLayout.visibility = View.VISIBLE
        getBinding().toolbar.visibility = View.VISIBLE
        if (intent.getBooleanExtra("ARG_BACKGROUND_SELECTED", false)) {
            selectLayer(getPreviewView().backgroundId, true)
        } else if (intent.getBooleanExtra("ARG_BACKGROUND_STOCK_OPEN", false)) {
            selectLayer(getPreviewView().backgroundId, true)
            showInsertLayerSheet(InsertLayerTab.STOCK)
        }
    }

    /**
     * Dispatches on the clicked button's id; ids not listed here do nothing.
     */
    fun onLayerActionClicked(view: View, item: EditorMenuItem) {
        when (view.id) {
            // Before the item is bound, the outline sub-menu is reset to no applied outline and
            // scrolled to the top, so each opening starts from the same state.
            R.id.btn_outline -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_OUTLINE", Bundle())
                val outlineSubMenu = getBinding().subMenuOutline
                outlineSubMenu.appliedOutline = LayerOutline.None
                outlineSubMenu.binding.scrollView.smoothScrollTo(0, 0)
                getBinding().subMenuOutline.setItem(item)
                updateSubMenuVisibility(showOutlineMenu = true)
            }
            R.id.btn_reset -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_RESET", Bundle())
                // Reset does nothing when the layer has no shadow, no outline and is unlocked.
                // Visibility is not checked, so a hidden layer with nothing else set stays hidden.
                if (item.shadow.isNoShadow &&
                    item.outline.isNone &&
                    !item.isLocked
                ) {
                    return
                }
                val layer = findLayerById(item.layerId)
                if (layer != null) {
                    // The reset copy is unlocked, shown, and has no shadow or outline.
                    // applyLayerUpdate with saveInUndoQueue = true records one UPDATE entry and
                    // reselects the layer.
                    val resetLayer = StackUtils.copyLayer(
                        layer,
                        isLocked = false,
                        isShow = true,
                        shadow = LayerShadow.None,
                        outline = LayerOutline.None
                    ) ?: return
                    applyLayerUpdate(layer, resetLayer, true, true)
                }
            }
            // Same reset-then-bind sequence as the outline case, for the shadow sub-menu.
            R.id.btn_shadow -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_SHADOW", Bundle())
                val shadowSubMenu = getBinding().subMenuShadow
                shadowSubMenu.appliedShadow = LayerShadow.None
                shadowSubMenu.binding.scrollView.smoothScrollTo(0, 0)
                getBinding().subMenuShadow.setItem(item)
                updateSubMenuVisibility(showShadowMenu = true)
            }
            R.id.ic_eye -> toggleLayerVisibility(item)
            R.id.ll_lock_btn_unlock, R.id.option_lock -> toggleLayerLock(item)
            R.id.option_delete, R.id.option_sample_delete -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_DELETE", Bundle())
                deleteLayer(item, true)
            }
            R.id.option_duplicate -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_DUPLICATE", Bundle())
                duplicateLayer(item)
            }
            // Opening the transform menu requires the layer's current transform from the preview;
            // if the preview has no view for the id, nothing opens.
            R.id.option_transform -> {
                bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_TRANSFORM", Bundle())
                val info = getLayerTransformInfo(item.layerId) ?: return
                getBinding().subMenuTransform.binding.scrollView.scrollTo(0, 0)
                getBinding().subMenuTransform.setItem(StackUtils.copyLayer(item, transformInfo = info))
                updateSubMenuVisibility(showTransformMenu = true)
            }
        }
    }

    fun showAdjustMenu(item: EditorMenuItem) {
        bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_ADJUST", Bundle())
        getBinding().subMenuAdjust.setItem(item)
        updateSubMenuVisibility(showAdjustMenu = true)
    }

    /**
     * Adding a new state clears the redo stack, keeping history linear. For example, after undoing
     * A and then making change B, A can no longer be redone. Button states are refreshed last.
     */
    fun pushUndoState(state: UndoRedoLayerState) {
        val undoRedoStack = getViewModel().eventQueue
        undoRedoStack.undoStack.add(state)
        undoRedoStack.redoStack.clear()
        updateUndoRedoButtons()
    }

    /**
     * Walks the list from last to first, bringing each view to the front, so the list's first item
     * ends up on top. For example, items [A, B, C] are raised C, B, A, leaving A topmost and C
     * lowest.
     */
    fun bringLayersToFront() {
        val previewView = getPreviewView()
        val layerIds = getLayerItems().reversed().map { it.layerId }
        val layerContainerView = previewView.layerContainerView
        for (layerId in layerIds) {
            layerContainerView.findViewById<View>(layerId)?.bringToFront()
        }
    }

    /**
     * With saveInUndoQueue, the undo entry holds the item with its current transform and its list
     * index so it can be restored in place. If the transform can't be read, the whole call returns
     * before anything is removed. Without saveInUndoQueue, removal always proceeds.
     */
    fun deleteLayer(item: EditorMenuItem, saveInUndoQueue: Boolean) {
        if (saveInUndoQueue) {
            val info = getLayerTransformInfo(item.layerId) ?: return
            // The index must be read before removeLayer below, since after removal the item is no
            // longer in the list.
            val index = getLayerController().indexOf(item)
            pushUndoState(
                UndoRedoStates.create(
                    StackUtils.copyLayer(item, transformInfo = info),
                    AdjustSource.REMOVE,
                    index = index
                )
            )
        }
        getLayerController().removeLayer(item)
        val previewView = getPreviewView()
        val layerId = item.layerId
        val layerContainerView = previewView.layerContainerView
        // The view is matched by id among the container's direct children; a missing view is
        // tolerated and only the list entry is removed.
        val layerView = layerContainerView.children.firstOrNull { it.id == layerId }
        if (layerView != null) {
            layerContainerView.removeView(layerView)
        }
        previewView.hideObjectMenu()
        resetMenusToMain()
    }

    /**
     * saveGalleryState is collected only for non-null values while the lifecycle is at least
     * CREATED. eventFlow uses the helper's default lifecycle state.
     */
    override fun onPostInit() {
        getViewModel().saveGalleryState.filterNotNull().collectWithLifecycle(
            this, Lifecycle.State.CREATED, EditorClickHandler(this, 0)
        )
        eventsViewModel.eventFlow.collectWithLifecycle(this, collector = EditorClickHandler(this, 1))
    }

    /**
     * Shown only when at least STARTED, because showing a fragment after state is saved throws.
     * The "premium_result" listener is registered before show and replaces any earlier listener
     * for that key.
     */
    fun showPremiumSheet() {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            val fragmentManager = supportFragmentManager
            val premiumListener = PremiumResultListener(22, this, "snap_bg_editor_pro_item")
            val premiumSheet = PremiumPlanSheet()
            fragmentManager.setFragmentResultListener("premium_result", this, o_2(5, premiumListener))
            premiumSheet.show(fragmentManager, null)
        }
    }

    /**
     * Stores the ratio for later transform scaling and sizes the preview through
     * ConstraintLayout's dimensionRatio. For example, width 4 and height 5 give "4:5". Reassigning
     * layoutParams makes the new ratio take effect.
     */
    fun applyAspectRatio(ratio: AspectRatio) {
        aspectRatio = ratio
        val previewLayout = getBinding().preview
        previewLayout.aspectRatio = ratio
        val layoutParams = previewLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "${ratio.width}:${ratio.height}"
        previewLayout.layoutParams = layoutParams
    }

    /**
     * Passing both isBackgroundRemoved and uri makes updateLayerProperties rebuild the preview
     * layer. The hard cast then requires the id to name an existing image layer, otherwise it
     * throws.
     */
    fun replaceImageLayer(layerId: Int, isBackgroundRemoved: Boolean, uri: Uri? = null, action: AdjustSource? = null) {
        updateLayerProperties(layerId, action = action, isBackgroundRemoved = isBackgroundRemoved, uri = uri)
        val item = findLayerById(layerId) as EditorMenuImageItem
        getBinding().menuImage.setItem(item)
    }

    /**
     * Runs in lifecycleScope, so the upload coroutine is cancelled when the activity is destroyed.
     */
    fun replaceBackgroundImage(uri: Uri) {
        lifecycleScope.launch(block = BackgroundUploadAction(this, uri, null))
    }

    /**
     * saveInUndoQueue defaults to true whenever a previous item is supplied. An UPDATE entry is
     * still skipped when previous equals updated, so an unchanged edit adds no history. The image
     * menu is rebound only for image items.
     */
    fun applyLayerUpdate(
        previous: EditorMenuItem? = null,
        updated: EditorMenuItem,
        saveInUndoQueue: Boolean = previous != null,
        selectAfterUpdate: Boolean = true
    ) {
        getPreviewView().updateLayer(updated)
        getBinding().menuLayer.layerItemController.refreshLayer(updated)
        if (updated is EditorMenuImageItem) {
            getBinding().menuImage.setItem(updated)
        }
        if (saveInUndoQueue && previous != null && previous != updated) {
            pushUndoState(UndoRedoStates.create(updated, AdjustSource.UPDATE, previous))
        }
        if (selectAfterUpdate) {
            selectLayer(updated.layerId, true)
        }
    }

    /**
     * Undo and redo stay disabled exactly while their stacks are empty.
     */
    fun updateUndoRedoButtons() {
        getBinding().undo.isEnabled = getViewModel().eventQueue.undoStack.isNotEmpty()
        getBinding().redo.isEnabled = getViewModel().eventQueue.redoStack.isNotEmpty()
    }

    override fun resetEditor() {
        lifecycleScope.launch(block = ProceedAction(this, null))
    }

    /**
     * This editor has no bottom bar; the base class receives null.
     */
    override fun getBottomBar(): EditorBottomBar? = null

    /**
     * The view is added to the preview before the list insert. When an index other than 0 is given
     * and bringToFront is true, every view is restacked from the list order (see
     * bringLayersToFront). The ADD undo entry always records index 0, whatever index was passed.
     */
    fun addLayer(
        item: EditorMenuItem,
        saveInUndoQueue: Boolean = true,
        selectAfterAdd: Boolean = true,
        index: Int? = null,
        bringToFront: Boolean = true
    ) {
        getPreviewView().addLayer(item)
        getBinding().menuLayer.insertLayer(item, index)
        if (index != null && index != 0 && bringToFront) {
            bringLayersToFront()
        }
        if (saveInUndoQueue) {
            pushUndoState(UndoRedoStates.create(item, AdjustSource.ADD, index = 0))
        }
        if (selectAfterAdd) {
            selectLayer(item.layerId, true)
        }
    }

    /**
     * A pending id means replace and null means add. If the pending id no longer names an image
     * layer, the call does nothing.
     */
    fun onImageShapeSelected(shape: ImageGraphicShape) {
        val layerId = pendingLayerId
        if (layerId != null) {
            val item = findLayerById(layerId) as? EditorMenuImageItem ?: return
            lifecycleScope.launch(block = ReplaceImageItemAction(shape, this, item, null))
        } else {
            lifecycleScope.launch(block = AddGraphicShapeCoroutine(shape, this, null))
        }
    }

    /**
     * Menus are reset to main before the layers are resized in a coroutine.
     */
    fun onResizeResult(result: ResizeActivity.ResizeResult) {
        resetMenusToMain()
        lifecycleScope.launch(block = ResizeLayersAction(this, result, null))
    }

    /**
     * Each call takes a fresh view id. An image concept wins over text, and a concept with neither
     * yields null. Text transforms are built from the concept's position, with the text width
     * truncated (320.7 becomes 320) and the current aspect width as the reference. A null isLocked
     * becomes false.
     */
    fun createLayerFromConcept(concept: Concept): EditorMenuItem? {
        val ratio = aspectRatio
        var item: EditorMenuItem? = null
        val generateViewId = View.generateViewId()
        if (concept.image != null) {
            item = GraphicItemFactory.createConceptItem(concept, ratio, generateViewId)
        } else if (concept.text != null) {
            val text = concept.text
            if (text != null) {
                val textItem = TextItemConverter.toTextItem(text)
                val position = concept.position
                val transformInfo = LayerTransformInfo(
                    position.rotation360,
                    position.sclX,
                    position.sclY,
                    position.center.x,
                    position.center.y,
                    text.width.toInt(),
                    ratio.width
                )
                val isLocked = ActionsHelper.orFalse(concept.isLocked)
                val outline = StackUtils.outlineOf(concept)
                val shadow = StackUtils.shadowOf(concept)
                val filters = StackUtils.filtersOf(concept)
                item = EditorMenuTextItem(
                    layerId = generateViewId,
                    textItem = textItem,
                    transformInfo = transformInfo,
                    isLocked = isLocked,
                    shadow = shadow,
                    outline = outline,
                    adjusts = filters
                )
            }
        }
        return item
    }

    fun resetMenusToMain() {
        getPreviewView().reset()
        updateMenuVisibility(showMainMenu = true)
    }

    /**
     * The copy gets a new view id and its center is shifted by 0.05 on both axes, e.g. (0.5, 0.5)
     * becomes (0.55, 0.55), so it does not sit exactly over the source. Items that are neither
     * image nor text are not duplicated. The copy is added with undo and selection.
     */
    fun duplicateLayer(item: EditorMenuItem) {
        val info = getLayerTransformInfo(item.layerId) ?: return
        val transform = info.copy(
            centerX = info.centerX + 0.05f,
            centerY = info.centerY + 0.05f
        )
        val duplicated = when (item) {
            is EditorMenuImageItem -> item.copy(
                uri = item.uri,
                title = item.title,
                layerId = View.generateViewId(),
                transformInfo = transform
            )
            is EditorMenuTextItem -> item.copy(
                layerId = View.generateViewId(),
                textItem = item.textItem,
                transformInfo = transform
            )
            else -> return
        }
        addLayer(duplicated, true, true)
    }

    fun navigateBackToHome() {
        HomeComposeActivity.start(this, tool = "remove_background")
        finish()
    }

    fun getBinding(): LayerEditorBinding = viewBinding

    /**
     * The background item is matched first; otherwise the list is searched and null returned on no
     * match. The transform comes from the preview (rescaled to the current aspect ratio), not from
     * the stored list item.
     */
    fun findLayerById(layerId: Int): EditorMenuItem? {
        val layer = if (getLayerController().backgroundItem.layerId != layerId) {
            getLayerItems().firstOrNull { it.layerId == layerId } ?: return null
        } else {
            getLayerController().backgroundItem
        }
        return StackUtils.copyLayer(layer, transformInfo = getLayerTransformInfo(layer.layerId))
    }

    fun getLayerController(): EditorMainMenuEpoxyController = getBinding().menuLayer.layerItemController

    fun getLayerItems(): List<EditorMenuItem> = getBinding().menuLayer.layerItemController.items

    fun getPreviewView(): EditorPreviewView = getBinding().layerPreview

    fun getTemplate(): Template = loadedTemplate

    /**
     * From the main menu, leaving asks for confirmation when the undo stack is non-empty and its
     * current state is not among the saved ones; otherwise the activity finishes. From any other
     * menu, back only returns to the main menu. For example, back in the shadow menu goes to main,
     * and a second back may prompt.
     */
    override fun onBackPressed() {
        ArgumentDelegates.backPressEvent(eventTracker).log()
        if (getBinding().menuMain.visibility == View.VISIBLE) {
            val viewModel = getViewModel()
            val savedStates = viewModel.pendingItems
            val undoRedoStack = viewModel.eventQueue
            if (undoRedoStack.current !in savedStates && undoRedoStack.undoStack.isNotEmpty()) {
                val title = getString(R.string.popup_back_title)
                val body = getString(R.string.popup_back_body)
                val ok = getString(R.string.common_ok)
                val cancel = getString(R.string.common_cancel)
                showConfirmDialog(title, body, cancel, ok, LayerEditorAction<Unit>(this, 10), NoOpCallback)
                return
            }
            finish()
            return
        }
        resetMenusToMain()
    }

    /**
     * The order matters: the binding must be the content view before insets are applied. The
     * aspect ratio must be set before any load coroutine starts, because layer creation and
     * transform scaling read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        BitmapUtils.applyStatusBarColor(this, R.color.ink100, true)
        ActionsHelper.applyWindowInsets(getBinding().toolbar) { getBinding().toolbar.updatePadding(top = it.top) }
        getViewModel().templateId = getTemplate().id
        applyAspectRatio(getTemplate().aspectRatio)
        val template = getTemplate()
        val background = template.background
        // Without a background image and with every image concept present on disk, the template loads
        // directly; otherwise its thumbnail is shown while it loads.
        val loadsDirectly = background?.image == null && (
            template.concepts.isEmpty() ||
                template.concepts.filter { concept ->
                    concept.text != null ||
                        ActionsHelper.orFalse(concept.image?.getOriginPath()?.let { FileUtils.isFileExists(it) })
                }.size == template.concepts.size
            )
        // Example: a template with no background image and three concepts, two text and one image
        // whose origin file is missing, keeps two of three after filtering, so it takes the slower
        // path.
        if (loadsDirectly) {
            lifecycleScope.launch { TemplateLoadCoordinator(getTemplate(), this@LayerEditorActivity).coordinate(this) }
        } else {
            val thumbnailTemplate = getTemplate()
            val optimizeThumbnailUrl = thumbnailTemplate.optimizeThumbnailUrl
            // The optimized thumbnail URL is preferred; without it, cacheThumbnailName is used as
            // the source instead.
            if (optimizeThumbnailUrl != null) {
                val thumbnail = getBinding().layerPreviewThumbnail
                val imageLoader = m8.a_2.a(thumbnail.context)
                val request = x8.i_2(thumbnail.context)
                request.c = optimizeThumbnailUrl
                request.g(thumbnail)
                imageLoader.b(request.a())
            } else {
                val file = com.android.billingclient.api.b_2.m(thumbnailTemplate.cacheThumbnailName)
                val thumbnail = getBinding().layerPreviewThumbnail
                val imageLoader = m8.a_2.a(thumbnail.context)
                val request = x8.i_2(thumbnail.context)
                request.c = file
                request.g(thumbnail)
                imageLoader.b(request.a())
            }
            lifecycleScope.launch(block = EditorInitialLoader(null, getTemplate(), this))
        }
        BitmapUtils.setOnSafeClickListener(getBinding().back, EditorClickHandler(this, 5))
        // Both start disabled; updateUndoRedoButtons re-enables them once pushUndoState adds a
        // state.
        getBinding().redo.isEnabled = false
        getBinding().undo.isEnabled = false
        BitmapUtils.setOnSafeClickListener(getBinding().undo, EditorClickHandler(this, 14))
        BitmapUtils.setOnSafeClickListener(getBinding().redo, EditorClickHandler(this, 15))
        getPreviewView().onSingTapListener = LayerItemCallback(this, 7)
        getPreviewView().onDoubleTapListener = EditorClickHandler(this, 10)
        getPreviewView().onTransformListener = LayerTransformCallback(this, 4)
        getBinding().touchArea.setOnClickListener(ToolbarClickListener(this, 3))
        // Fragment results under these keys are delivered only while this activity's lifecycle is
        // at least STARTED, and are held until then.
        supportFragmentManager
            .setFragmentResultListener("InsertNewLayerBottomSheetFragment", this, LayerEditorResultCallback(this, 3))
        supportFragmentManager.setFragmentResultListener("BACKGROUND_REQUEST_KEY", this, LayerEditorResultCallback(this, 4))
        getPreviewView().deleteCallback = EditorClickHandler(this, 7)
        getPreviewView().editCallback = EditorClickHandler(this, 8)
        getPreviewView().moreCallback = LayerItemCallback(this, 4)
        getLayerController().callbacks = LayerItemCallback(this, 5)
        getBinding().menuMain.layerCallback = LayerEditorAction(this, 4)
        getBinding().menuMain.replaceBackgroundCallback = LayerEditorAction(this, 5)
        getBinding().menuMain.insertCallback = LayerEditorAction(this, 6)
        getBinding().menuMain.resizeCallback = LayerEditorAction(this, 7)
        getBinding().menuMain.addTextCallback = LayerEditorAction(this, 8)
        getBinding().menuMain.onDoneCallback = LayerEditorAction(this, 9)
        getBinding().menuLayer.setDraggingListener(LayerEditorAction(this, 3))
        getBinding().menuLayer.setSwipeLeftListener(EditorClickHandler(this, 6))
        getBinding().menuLayer.setDoneClickListener(ToolbarClickListener(this, 1))
        getBinding().menuBackground.setDoneClickListener(ToolbarClickListener(this, 4))
        getBinding().menuBackground.replaceColorCallback = EditorClickHandler(this, 3)
        getBinding().menuBackground.generateBackgroundCallback = EditorClickHandler(this, 4)
        getBinding().menuBackground.callback = LayerItemCallback(this, 1)
        getBinding().menuImage.setDoneClickListener(ToolbarClickListener(this, 0))
        getBinding().menuImage.callback = LayerItemCallback(this, 2)
        getBinding().menuImage.colorCallback = LayerItemCallback(this, 3)
        getBinding().menuText.setDoneClickListener(ToolbarClickListener(this, 2))
        getBinding().menuText.colorCallback = TextColorChangeHandler(this)
        getBinding().menuText.callback = LayerItemCallback(this, 9)
        getBinding().subMenuShadow.callback = LayerItemCallback(this, 8)
        getBinding().subMenuShadow.setDoneClickListener(EditorClickHandler(this, 11))
        getBinding().subMenuOutline.callback = LayerItemCallback(this, 6)
        getBinding().subMenuOutline.setDoneClickListener(EditorClickHandler(this, 9))
        getBinding().subMenuAdjust.setAdjustListener(AdjustmentApplier(this))
        getBinding().subMenuAdjust.setDoneClickListener(EditorClickHandler(this, 2))
        getBinding().subMenuTransform.callback = EditorClickHandler(this, 12)
        getBinding().subMenuTransform.setDoneClickListener(EditorClickHandler(this, 13))
        BitmapUtils.screenOpenEvent(eventTracker).log()
        launchRepeatOnStarted(this, LayerEditorLoad(this, null))
        launchRepeatOnStarted(this, EditorStateObserver(this, null))
    }

    override fun getViewModel(): RemoveBackgroundViewModel = editorViewModel

    /**
     * Returns null when the preview has no view for the id; otherwise the transform is rescaled to
     * the current aspect ratio.
     */
    fun getLayerTransformInfo(layerId: Int): LayerTransformInfo? {
        val info = getPreviewView().getLayerTransformInfo(layerId)
        return if (info != null) scaleTransformToAspect(info) else null
    }

    /**
     * Keeps the image width proportional when the canvas width changes. For example, imageWidth
     * 300 recorded against aspectWidth 1080, with a current width of 720, gives 300 / 1080 × 720 =
     * 200. The result is truncated toward zero.
     */
    fun scaleTransformToAspect(info: LayerTransformInfo): LayerTransformInfo {
        val widthRatio = info.imageWidth.toFloat() / info.aspectWidth
        val width = (widthRatio * aspectRatio.width).toInt()
        return info.copy(imageWidth = width, aspectWidth = aspectRatio.width)
    }

    /**
     * Runs only when at least STARTED. The menu's current height is stored as defaultHeight before
     * it animates to half the screen height (e.g. 2400 px gives 1200). The sheet opens on the
     * requested tab.
     */
    fun showInsertLayerSheet(tab: InsertLayerTab) {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            val menuLayout = getBinding().menuLayout
            menuLayout.defaultHeight = menuLayout.height
            menuLayout.animateToHeight(menuLayout.resources.displayMetrics.heightPixels / 2)
            val sheet = ReplaceBackgroundBottomSheet()
            sheet.initialTab = tab
            sheet.onDismissCallback = LayerEditorAction(this, 0)
            sheet.show(supportFragmentManager, null)
        }
    }

    /**
     * A null item opens the sheet for a new layer (KEY_NEW_LAYER true) and clears pendingLayerId.
     * A non-null item records its id for replacement.
     */
    fun showNewLayerSheet(item: EditorMenuImageItem?) {
        pendingLayerId = item?.layerId
        val menuLayout = getBinding().menuLayout
        menuLayout.defaultHeight = menuLayout.height
        menuLayout.animateToHeight(menuLayout.resources.displayMetrics.heightPixels / 2)
        val isNewLayer = item == null
        val sheet = InsertLayerBottomSheet()
        sheet.arguments = bundleOf("KEY_NEW_LAYER" to isNewLayer)
        sheet.onDismissCallback = LayerEditorAction(this, 1)
        sheet.show(supportFragmentManager, null)
    }

    fun onDoneClicked() {
        bf.a_2.a().a.zzy("SNAP_BG_LAYER_EDITOR_CLICK_DONE", Bundle())
        resetMenusToMain()
    }

    override fun getWatermarkController(): SubscriptionViewModel = getViewModel()

    /**
     * Selection runs in a launched coroutine, so it is not yet applied when this call returns.
     */
    fun selectLayer(layerId: Int, animate: Boolean) {
        lifecycleScope.launch(block = LayerSelectSuspend(animate, this, layerId, null))
    }

    /**
     * The logged status and the isShow written both come from the item exactly as passed; the
     * change is recorded as a VISIBILITY undo entry.
     */
    fun toggleLayerVisibility(item: EditorMenuItem) {
        val isShow = item.isShow
        val visibilityValue = if (isShow) "ON" else "OFF"
        val bundle = bundleOf("layer_hide_status" to visibilityValue)
        bf.a_2.a().a.zzy("SNAP_BG_TEMPLATE_EDITOR_CLICK_HIDE_LAYER", bundle)
        updateLayerProperties(item.layerId, isShow = item.isShow, action = AdjustSource.VISIBILITY)
    }

    /**
     * The logged status and the isLocked written both come from the item as passed; the change is
     * recorded as a LOCK_UNLOCK undo entry.
     */
    fun toggleLayerLock(item: EditorMenuItem) {
        val isLocked = item.isLocked
        val lockValue = if (isLocked) "ON" else "OFF"
        val bundle = bundleOf("layer_lock_status" to lockValue)
        bf.a_2.a().a.zzy("SNAP_BG_TEMPLATE_EDITOR_CLICK_LOCK_LAYER", bundle)
        updateLayerProperties(item.layerId, isLocked = item.isLocked, action = AdjustSource.LOCK_UNLOCK)
    }

    /**
     * A close error finishes the editor; every other error state falls through to the base
     * handling.
     */
    override fun handleFatalError(errorState: UiState) {
        if (errorState is CloseScreenErrorState) {
            finish()
        } else {
            super.handleFatalError(errorState)
        }
    }

    /**
     * A null item opens an empty dialog for new text. The "AddTextDialogFragment" listener is
     * registered before show, replacing any earlier one for that key, and is bound to the item
     * being edited.
     */
    fun showAddTextDialog(item: EditorMenuTextItem? = null, isFromTemplate: Boolean = false) {
        val textItem = item?.textItem
        val dialog = AddTextDialogFragment()
        dialog.isFromTemplate = isFromTemplate
        if (textItem != null) {
            dialog.textItem = textItem
        }
        supportFragmentManager.setFragmentResultListener("AddTextDialogFragment", this, AddTextResultListener(20, item, this))
        dialog.show(supportFragmentManager, null)
    }
}
