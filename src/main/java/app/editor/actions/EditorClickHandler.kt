/*
 * Routes editor callbacks through one Function1 whose behavior is picked by functionlIndex, which
 * is fixed at construction, so each instance serves one kind of event and casts its argument to
 * the type that index expects. The indexes cover the saved-image popup, error states, layer
 * selection, deletion and transform, background replacement, back navigation, and undo and redo.
 * Undo and redo move entries between the undoStack and redoStack of the view model's eventQueue.
 * They then apply the state that queue reports as current to the activity and refresh the
 * undo/redo buttons.
 */
package app.editor.actions

import android.view.View
import app.premium.BaseDialogActivity
import app.ui.state.UiState
import gk.CoroutineLauncher
import kotlinx.coroutines.flow.update
import androidx.lifecycle.lifecycleScope
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import ixvelio.menu.click.EditorMenuItem
import app.undoredo.AdjustSource
import app.undoredo.ResizeLayerState
import app.undoredo.BaseItemState as LayerUndoState
import util.orFalse

/**
 * For the indexes that cast, an argument of the wrong type fails with a ClassCastException inside
 * invoke.
 */
class EditorClickHandler(private val activity: LayerEditorActivity,private val functionlIndex: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Indexes 0 through 14 each have a branch. Any other value is treated as a View click, and
        // because onViewClick has no branch for it either, it ends up as a redo.
        when(functionlIndex){
            0-> {
                val saveGalleryUiState = (p1 as SaveGalleryUiState)
                // The popup opens only while the flag is set. The update below keeps
                // saveImageResult and clears the flag, so a later emission of the same result does
                // not reopen the popup.
                if(saveGalleryUiState.shouldShowSaveImagePopup) {
                    BaseDialogActivity.`showPopupSavedImage$default`(
                        activity,
                        saveGalleryUiState.saveImageResult,
                        LayerMenuActionHandler(activity, 0),
                        LayerEditorAction<Unit>(activity, 2), 32
                    )
                    // Reset the show save image mode
                    activity.viewModel.saveGalleryState.update {
                        SaveGalleryUiState((it as SaveGalleryUiState).saveImageResult, false)
                    }
                }
            }
            1-> {
                val uiState = (p1 as UiState)
                activity.handleErrorState(uiState)
            }
            // Selects the layer behind the adjustment submenu's origin item, through the index-2
            // selection branch of onMenuItemClick.
            2-> onMenuItemClick((p1 as ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView).originMenuItem)
            // Indexes 3 and 4 share this call. onBackgroundItemClick splits them into a direct
            // update (3) and a coroutine that replaces the background from an image (4).
            3-> onBackgroundItemClick(p1 as EditorMenuBackgroundItem)
            4-> onBackgroundItemClick(p1 as EditorMenuBackgroundItem)
            5->onViewClick(p1 as View)
            // An id with no layer does nothing. A found layer goes to onMenuItemClick, whose
            // index-6 branch deletes it with true.
            6-> activity.findLayerById(p1 as Int)?.let { onMenuItemClick(it) }
            7-> {
                // Does the same deletion as index 6 but inline; an id with no matching layer is
                // ignored.
                val settingDialogResult = (p1 as Int)
                val layer=activity.findLayerById(settingDialogResult)
                layer?.let{
                    activity.deleteLayer(layer, true)
                }
            }
            8->onViewClick(p1 as View)
            // Indexes 9, 11 and 13 ignore p1 and select the layer held by the inputItem of the
            // outline, shadow or transform submenu.
            9-> onMenuItemClick(activity.getBinding().subMenuOutline.inputItem)
            10->onViewClick(p1 as View)
            11-> onMenuItemClick(activity.getBinding().subMenuShadow.inputItem)
            // Index 12 commits the item's transformInfo as a TRANSFORM change.
            12-> onMenuItemClick(p1 as EditorMenuItem)
            13-> onMenuItemClick(activity.getBinding().subMenuTransform.inputItem)
            14->onViewClick(p1 as View)
            else->onViewClick(p1 as View)
        }
    }
    /**
     * From invoke this is reached only with index 3 or 4, so there the else branch handles index
     * 4. Index 3 copies the current background item with its transform scaled to the aspect and
     * records the change in the undo queue.
     */
    fun onBackgroundItemClick(menuItem: EditorMenuBackgroundItem) {
        when(functionlIndex){
            3-> {
                // Apply the chosen background, passing the current one along
                activity.applyLayerUpdate(
                    activity.getLayerController().backgroundItem.copy(
                        transformInfo = activity.scaleTransformToAspect(
                            activity.getPreviewView().backgroundTransformInfo
                        )
                    ),
                    menuItem,
                    saveInUndoQueue = true
                )
            }
            else-> {
                // A new tap cancels any replacement still running before starting another. The new
                // job is stored in currentAction so that the next call can cancel it in turn.
                activity.currentAction?.cancel()
                activity.currentAction = CoroutineLauncher.launch(
                    activity.lifecycleScope, null, null,
                    block = ReplaceBackgroundFromImageAction(
                        activity,
                        menuItem,
                        null
                    )
                , mask = 3)
            }
        }
    }
    /**
     * Index 14 performs undo, and every index without its own branch here performs redo.
     */
    fun onViewClick(view: View){
        when(functionlIndex){
            5-> {
                activity.onBackPressed()
            }
            8-> {
                // view.id is used as the layer id. Only text layers open the edit dialog; other
                // layer types and unknown ids are ignored.
                activity.findLayerById(view.id)?.let { layerItem ->
                    if (layerItem is EditorMenuTextItem) {
                        activity.showAddTextDialog(layerItem)
                    }
                }
            }
            10->{
                activity.selectLayer(view.id, false)
                activity.onLayerItemClicked(view)
            }
            14-> {
                activity.eventTracker.trackUndoEvent()
                val queue = activity.viewModel.eventQueue
                // current is read before the stack move, so the state being undone is the one that
                // was current when the tap happened.
                val stateBeforeUndo = queue.current
                // Move the undo item to redo stack
                val undoItem=queue.undoStack
                // An empty undo stack leaves both stacks unchanged, but the method still goes on
                // to apply current if it is non-null.
                if(undoItem.isNotEmpty()){
                    queue.redoStack.add(undoItem.pop())
                }
                // Top of the redo stack after the move
                val redoItem=queue.redoStack.peek()
                // With no current state the method returns after the stack move and skips the
                // undo/redo button refresh.
                val undoState = stateBeforeUndo ?: return


                when (undoState) {
                    // Undo for resize
                    is ResizeLayerState -> {
                        val resizeData = undoState.result
                        val oldType = resizeData.type
                        // Undo swaps the two aspect ratios and flips the mode. For example, a FILL
                        // resize from 1.0 to 0.8 is undone with a FIT resize from 0.8 to 1.0. Any
                        // type other than FILL becomes FILL.
                        val newType = if (oldType == "FILL") "FIT" else "FILL"
                        activity.onResizeResult(
                            result = ResizeActivity.ResizeResult(
                                newAspectRatio = resizeData.originalAspectRatio,
                                originalAspectRatio = resizeData.newAspectRatio,
                                type = newType
                            )
                        )
                    }
                    // Undo for Layer Content
                    is LayerUndoState ->{
                        val stateType=undoState.action
                        val beforeLayer=undoState.item
                        val afterLayer=undoState.pairItem
                        // Undo applies pairItem for property changes, while redo applies item.
                        // When pairItem is null, those branches do nothing.
                        when(stateType){
                            AdjustSource.ADD->{
                                // Undoing an add removes the layer, passing false where the user
                                // deletions in invoke pass true.
                                activity.deleteLayer(beforeLayer,false)
                            }
                            AdjustSource.REMOVE->{
                                activity.getPreviewView().addLayer(beforeLayer)
                                // The layer menu gets the layer back at the index saved with the
                                // state. The layer is then brought to the front and selected, in
                                // that order.
                                activity.getBinding().menuLayer.insertLayer(beforeLayer,undoState.index)
                                activity.bringLayersToFront()
                                activity.selectLayer(beforeLayer.layerId,true)
                            }
                            AdjustSource.UPDATE->{
                                afterLayer?.let{
                                    activity.applyLayerUpdate(
                                        updated = afterLayer,
                                        saveInUndoQueue = false
                                    )
                                }
                            }
                            AdjustSource.TRANSFORM->{
                                afterLayer?.let{
                                    // Transform undo sets the transform on the preview directly
                                    // instead of going through updateLayerProperties.
                                    activity.getPreviewView().setLayerTransform(afterLayer.layerId,afterLayer.transformInfo)
                                }
                            }
                            AdjustSource.VISIBILITY->{
                                afterLayer?.let{
                                    activity.updateLayerProperties(
                                        layerId = afterLayer.layerId,
                                        isShow = afterLayer.isShow
                                    )
                                }
                            }
                            AdjustSource.LOCK_UNLOCK->{
                                afterLayer?.let{
                                    activity.updateLayerProperties(
                                        layerId = afterLayer.layerId,
                                        isLocked = afterLayer.isLocked
                                    )
                                    // The lock, shadow, stroke and adjust undos reselect the layer
                                    // after the change; the visibility and transform undos do not.
                                    activity.selectLayer(afterLayer.layerId,true)
                                }
                            }
                            AdjustSource.SHADOW->{
                                afterLayer?.let{
                                    activity.updateLayerProperties(
                                        layerId = afterLayer.layerId,
                                        shadow = afterLayer.shadow
                                    )
                                    activity.selectLayer(afterLayer.layerId,true)
                                }
                            }
                            AdjustSource.STROKE->{
                                afterLayer?.let{
                                    activity.updateLayerProperties(
                                        layerId = afterLayer.layerId,
                                        outline = afterLayer.outline
                                    )
                                    activity.selectLayer(afterLayer.layerId,true)
                                }
                            }
                            AdjustSource.ADJUST->{
                                afterLayer?.let{
                                    activity.updateLayerProperties(
                                        layerId = afterLayer.layerId,
                                        filters = afterLayer.adjusts
                                    )
                                    activity.selectLayer(afterLayer.layerId,true)
                                }
                            }
                            AdjustSource.AUTO_LIGHT->{
                                afterLayer?.let{
                                    // A layer that is not an image item yields a null uri, and the
                                    // flag comes from orFalse called on a null value.
                                    val item=afterLayer as? EditorMenuImageItem
                                    activity.replaceImageLayer(
                                        layerId = afterLayer.layerId,
                                        isBackgroundRemoved = item?.isAutoLightOn.orFalse(),
                                        uri = item?.autoLightUri
                                    )
                                }
                            }
                        }

                    }
                }
                // Runs for every state that got past the null check, including types or actions
                // that no branch above matches.
                activity.updateUndoRedoButtons()
            }
            else->onRedoClick(view)
        }
    }
    /**
     * Index 13, like 2, 9 and 11, falls through to selection. Only index 6 deletes and only index
     * 12 records a transform.
     */
    private fun onMenuItemClick(menuItem: EditorMenuItem) {
        when(functionlIndex){
            2,9,11->activity.selectLayer(menuItem.layerId, false)
            6->activity.deleteLayer(menuItem, true)
            12-> {
                activity.updateLayerProperties(
                    layerId = menuItem.layerId,
                    transformInfo = menuItem.transformInfo,
                    action = AdjustSource.TRANSFORM
                )
            }
            else->activity.selectLayer(menuItem.layerId, false)
        }
    }
    /**
     * Mirrors the undo branch: the top redo entry goes back on the undo stack, and the state that
     * is current afterward is reapplied using item rather than pairItem.
     */
    private fun onRedoClick(view: View) {
        activity.eventTracker.trackRedoEvent()
        val queue = activity.viewModel.eventQueue
        val redoItem = queue.redoStack
        if(redoItem.isNotEmpty()){
            queue.undoStack.add(redoItem.pop())
        }
        val undoItem = queue.undoStack.peek()
        // current is read after the move here, while undo reads it before. A null value returns
        // before the button refresh at the end.
        val undoState = queue.current ?: return

        when (undoState) {
            // Redo for resize
            is ResizeLayerState -> {
                // Redo replays the stored resize result unchanged, without the swap that undo
                // applies.
                activity.onResizeResult(result = undoState.result)
            }
            // Redo for Layer Content
            is LayerUndoState ->{
                val stateType=undoState.action
                val beforeLayer=undoState.item
                when(stateType){
                        // Redo of an add reinserts the layer the same way undo of a remove does,
                        // and redo of a remove deletes it as undo of an add does.
                        AdjustSource.ADD->{
                        activity.getPreviewView().addLayer(beforeLayer)
                        activity.getBinding().menuLayer.insertLayer(beforeLayer,undoState.index)
                        activity.bringLayersToFront()
                        activity.selectLayer(beforeLayer.layerId,true)
                    }
                    AdjustSource.REMOVE->{
                        activity.deleteLayer(beforeLayer,false)
                    }
                    AdjustSource.UPDATE->{
                        // This branch and the ones below use item directly, so they have no null
                        // guard like the undo side.
                        activity.applyLayerUpdate(
                            updated = beforeLayer,
                            saveInUndoQueue = false
                        )
                    }
                    AdjustSource.TRANSFORM->{
                        activity.getPreviewView().setLayerTransform(beforeLayer.layerId,beforeLayer.transformInfo)
                    }
                    AdjustSource.VISIBILITY->{
                        activity.updateLayerProperties(
                            layerId = beforeLayer.layerId,
                            isShow = beforeLayer.isShow
                        )
                    }
                    AdjustSource.LOCK_UNLOCK->{
                        activity.updateLayerProperties(
                            layerId = beforeLayer.layerId,
                            isLocked = beforeLayer.isLocked
                        )
                        activity.selectLayer(beforeLayer.layerId,true)
                    }
                    AdjustSource.SHADOW ->{
                        activity.updateLayerProperties(
                            layerId = beforeLayer.layerId,
                            shadow = beforeLayer.shadow
                        )
                        activity.selectLayer(beforeLayer.layerId,true)
                    }
                    AdjustSource.STROKE->{
                        activity.updateLayerProperties(
                            layerId = beforeLayer.layerId,
                            outline = beforeLayer.outline
                        )
                        activity.selectLayer(beforeLayer.layerId,true)
                    }
                    AdjustSource.ADJUST->{
                        activity.updateLayerProperties(
                            layerId = beforeLayer.layerId,
                            filters = beforeLayer.adjusts
                        )
                        activity.selectLayer(beforeLayer.layerId,true)
                    }
                    AdjustSource.AUTO_LIGHT->{
                        // Uses the same fallback as undo: a non-image layer gives a null uri and a
                        // flag from orFalse.
                        val item=beforeLayer as? EditorMenuImageItem
                        activity.replaceImageLayer(
                            layerId = beforeLayer.layerId,
                            isBackgroundRemoved = item?.isAutoLightOn.orFalse(),
                            uri = item?.autoLightUri
                        )

                    }
                }
            }
        }
        activity.updateUndoRedoButtons()
    }
}
