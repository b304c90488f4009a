/*
 * Shows the editor's main action menu and forwards its button taps to nullable callbacks. init
 * inflates editor_menu_main, checks every required child, builds EditorMenuMainBinding and
 * registers one click handler per action through BitmapUtils. The handlers read the callback
 * properties at tap time, so owners can assign or replace callbacks at any point after
 * construction. A tap whose callback is unset does nothing. setEditCount drives the counter badge.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import hp.BitmapUtils
import viewbinding.EditorMenuMainBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.LayerActionItemView

class EditorMenuMainView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    internal val binding: EditorMenuMainBinding

    var onDoneCallback: (() -> Unit)? = null
    var insertCallback: (() -> Unit)? = null
    var layerCallback: (() -> Unit)? = null
    var resizeCallback: (() -> Unit)? = null
    var addTextCallback: (() -> Unit)? = null
    var replaceBackgroundCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_menu_main, this)
        // A missing child aborts construction with a NullPointerException naming the resource.
        val addTextView: LayerActionItemView = ViewBindings.findChildViewById(this, R.id.btn_add_text)
            ?: throw missingViewError(R.id.btn_add_text)
        val insertView: LayerActionItemView = ViewBindings.findChildViewById(this, R.id.btn_insert)
            ?: throw missingViewError(R.id.btn_insert)
        val layerView: LayerActionItemView = ViewBindings.findChildViewById(this, R.id.btn_layer)
            ?: throw missingViewError(R.id.btn_layer)
        val resizeView: LayerActionItemView = ViewBindings.findChildViewById(this, R.id.btn_resize)
            ?: throw missingViewError(R.id.btn_resize)
        val counter: TextView = ViewBindings.findChildViewById(this, R.id.counter)
            ?: throw missingViewError(R.id.counter)
        val doneView: LinearLayout = ViewBindings.findChildViewById(this, R.id.done)
            ?: throw missingViewError(R.id.done)
        // layout_action is only checked for presence and is not kept in the binding, but its
        // absence still fails construction.
        ViewBindings.findChildViewById<LinearLayout>(this, R.id.layout_action)
            ?: throw missingViewError(R.id.layout_action)
        val replaceBackgroundView: LinearLayout = ViewBindings.findChildViewById(this, R.id.layout_replace_background)
            ?: throw missingViewError(R.id.layout_replace_background)
        val title: TextView = ViewBindings.findChildViewById(this, R.id.title)
            ?: throw missingViewError(R.id.title)
        binding = EditorMenuMainBinding(
            this,
            addTextView,
            insertView,
            layerView,
            resizeView,
            counter,
            doneView,
            replaceBackgroundView,
            title
        )

        // Each lambda reads its property on every click rather than capturing the value during
        // init.
        BitmapUtils.setOnSafeClickListener(binding.insertView) { insertCallback?.invoke() }
        BitmapUtils.setOnSafeClickListener(binding.resizeView) { resizeCallback?.invoke() }
        BitmapUtils.setOnSafeClickListener(binding.addTextView) { addTextCallback?.invoke() }
        BitmapUtils.setOnSafeClickListener(binding.layerView) { layerCallback?.invoke() }
        BitmapUtils.setOnSafeClickListener(binding.replaceBackgroundView) { replaceBackgroundCallback?.invoke() }
        BitmapUtils.setOnSafeClickListener(binding.doneView) { onDoneCallback?.invoke() }
    }

    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setEditCount(counter: Int?) {
        // null hides the badge and clears its text; 3 shows it with the text "3"; 0 still shows
        // "0".
        binding.counter.visibility = if (counter == null) GONE else VISIBLE
        binding.counter.text = counter?.toString() ?: ""
    }
}
