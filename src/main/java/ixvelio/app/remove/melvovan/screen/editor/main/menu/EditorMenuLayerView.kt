/*
 * Hosts the editor's layer list. init inflates editor_menu_layer, looks up its five child views,
 * wraps them in EditorBinding and hands the lazily built EditorMainMenuEpoxyController to the
 * layer RecyclerView. insertLayer adds an item through that same controller and then scrolls to
 * it. The listener setters attach ItemTouchHelper instances to the same RecyclerView: one for
 * vertical reordering and one for horizontal swipes. The controller is set in init, so it exists
 * before any insert or touch helper uses it.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import callback.BooleanCallback
import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.m0_2
import androidx.viewbinding.ViewBindings
import e5.DragTouchConfig
import e5.SwipeTouchConfig
import gk.CoroutineLauncher
import hp.BitmapUtils
import ixvelio.menu.click.EditorMenuItem
import app.binding.EditorBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ControllerCallbackHolder
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyRecyclerView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuItemTextViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ImageItemViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.SuccessCallbackAdapter
import app.ui.util.viewScope

class EditorMenuLayerView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    val binding: EditorBinding
    /**
     * Created on first access, which happens in init when the RecyclerView receives it;
     * insertLayer later reads its item count to clamp positions.
     */
    val layerItemController: EditorMainMenuEpoxyController by lazy { EditorMainMenuEpoxyController() }

    init {
        // Inflation attaches the layout's children directly to this view, so the lookups below
        // search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.editor_menu_layer, this)
        // Each required child is looked up by id. A missing one aborts construction with the
        // NullPointerException from missingViewError.
        val btnDone: TextView = ViewBindings.findChildViewById(this, R.id.btn_done)
            ?: throw missingViewError(R.id.btn_done)
        val preview: ImageView = ViewBindings.findChildViewById(this, R.id.preview)
            ?: throw missingViewError(R.id.preview)
        val rcvLayer: EditorMainMenuEpoxyRecyclerView = ViewBindings.findChildViewById(this, R.id.rcv_layer)
            ?: throw missingViewError(R.id.rcv_layer)
        val title: TextView = ViewBindings.findChildViewById(this, R.id.title)
            ?: throw missingViewError(R.id.title)
        val viewTop: ConstraintLayout = ViewBindings.findChildViewById(this, R.id.view_top)
            ?: throw missingViewError(R.id.view_top)
        binding = EditorBinding(this, btnDone, preview, rcvLayer, title, viewTop)
        binding.rcvLayer.setController(layerItemController)
    }

    /**
     * Uses the resource's full name, so a broken layout reports which id is absent rather than a
     * bare number.
     */
    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun insertLayer(layer: EditorMenuItem, position: Int?) {
        // A null position, or one outside 0..size, falls back to 0, the top. With 3 items,
        // position 3 appends at the end, while 5 or -1 inserts at index 0.
        val index =
            position.takeIf { it != null && it in 0..layerItemController.items.size } ?: 0
        layerItemController.addLayer(layer, index)

        // The scroll runs in a coroutine launched in viewScope rather than inline. It targets the
        // same clamped index used for the insert above.
        CoroutineLauncher.launch(viewScope, null, null, {
            binding.rcvLayer.smoothScrollToPosition(index)
        }, 3)
    }

    fun setDoneClickListener(listener: View.OnClickListener) {
        // listener::onClick adapts the OnClickListener to the function type the BitmapUtils helper
        // takes.
        BitmapUtils.setOnSafeClickListener(binding.btnDone, listener::onClick)
    }

    fun setDraggingListener(callback: () -> Unit) {
        val recyclerView = binding.rcvLayer
        val controller = layerItemController
        // Wraps the Kotlin lambda in the DefaultBindingSupplier interface so
        // ControllerCallbackHolder can invoke it.
        val onDragged = object : suppliers.DefaultBindingSupplier { override fun invoke() = callback.invoke() }
        // movement flags: drag up and down, no swipe
        val dragConfig = DragTouchConfig(
            controller,
            recyclerView,
            196611,
            listOf(ImageItemViewModel::class.java, EditorMainMenuItemTextViewModel::class.java)
        )
        // Reordering is limited to the ImageItemViewModel and EditorMainMenuItemTextViewModel
        // entries listed in the config. The holder ties those moves to the controller and the
        // supplied callback.
        val dragCallbacks = ControllerCallbackHolder(controller, onDragged)
        // The last argument to m0_2 is 0 here and 1 in the swipe helper below.
        ItemTouchHelper(
            m0_2(dragConfig, dragConfig.controller, dragConfig.targetModelClass, dragCallbacks, 0)
        ).attachToRecyclerView(dragConfig.recyclerView)
    }

    fun setSwipeLeftListener(callback: BooleanCallback) {
        val recyclerView = binding.rcvLayer
        // The layer id arrives untyped and is cast to Int before it reaches the caller's
        // BooleanCallback.
        val onSwiped = object : callbacks.BooleanCallback { override fun invoke(layerId: Any?) = callback(layerId as Int) }
        // movement flags: swipe left and right, no drag
        val swipeConfig = SwipeTouchConfig(
            recyclerView,
            3084,
            g0_2::class.java,
            listOf(ImageItemViewModel::class.java, EditorMainMenuItemTextViewModel::class.java)
        )
        // Unlike the drag helper, no controller is passed to m0_2 here, and the recycler view
        // comes from the local rather than the config.
        val swipeCallbacks = SuccessCallbackAdapter(onSwiped)
        ItemTouchHelper(
            m0_2(swipeConfig, null, g0_2::class.java, swipeCallbacks, 1)
        ).attachToRecyclerView(recyclerView)
    }
}
