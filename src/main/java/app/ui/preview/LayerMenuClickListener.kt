/*
 * Handles a click on a layer action button in the editor preview; the action code is fixed when
 * the listener is built. Code 0 logs an analytics event and passes the anchor view's id to the
 * preview's delete callback. Code 1 logs an event and opens a popup menu of layer commands next to
 * the layer container. Any other code passes the anchor view to the edit callback. Every popup
 * item uses PopupItemClickListener, which reports the tapped item to the preview.
 */
package app.ui.preview

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import extensions.setOnClick
import prefs.PrefsStore
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.LayerPopupMenuBinding
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView

/**
 * Click listener for layer actions: 0 deletes the layer, 1 opens the layer popup menu,
 * any other value edits the layer.
 */
class LayerMenuClickListener(
    private val preview: EditorPreviewView,
    private val anchor: View,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (action) {
            0 -> {
                Firebase.analytics.logEvent("SNAP_BG_LAYER_EDITOR_CLICK_DELETE", Bundle())
                preview.deleteCallback?.invoke(anchor.id)
            }
            1 -> {
                Firebase.analytics.logEvent("SNAP_BG_LAYER_EDITOR_CLICK_MORE", Bundle())
                // This cast throws ClassCastException if the preview was not created with an
                // Activity context.
                val activity = preview.context as Activity
                val binding = LayerPopupMenuBinding.inflate(activity.layoutInflater, null, false)
                val popupView = binding.root
                val tvBringBack = binding.tvBringBack
                val tvBringFront = binding.tvBringFront
                val tvDelete = binding.tvDelete
                val tvDuplicate = binding.tvDuplicate
                val tvLock = binding.tvLock
                val popupWidth = PrefsStore.dpToPx(200.0f)
                val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.setOutsideTouchable(true)
                popupWindow.setTouchable(true)
                // A disabled anchor counts as locked, so the menu then offers Unlock with the
                // unlock icon instead of Lock.
                val isLocked = !anchor.isEnabled()
                tvLock.setText(if (isLocked) R.string.common_unlock else R.string.common_lock)
                tvLock.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (isLocked) R.drawable.ic_unlock_black_24dp else R.drawable.ic_lock_black_24dp, 0
                )
                // Set click listeners for menu items
                tvDuplicate.setOnClick(PopupItemClickListener(preview, anchor, popupWindow))
                tvDelete.setOnClick(PopupItemClickListener(preview, anchor, popupWindow))
                tvBringFront.setOnClick(PopupItemClickListener(preview, anchor, popupWindow))
                tvLock.setOnClick(PopupItemClickListener(preview, anchor, popupWindow))
                tvBringBack.setOnClick(PopupItemClickListener(preview, anchor, popupWindow))
                // Position the popup near the anchor's layer
                val container = preview.layerContainerView
                val anchorX = anchor.x
                val containerX = container.x
                // Example with width 1000, popupWidth 400 and anchorX plus containerX 100: 500 is
                // capped to -200, then raised to the floor of -100.
                var xOffset = (preview.getWidth() - popupWidth - (anchorX + containerX)).toInt()
                val minXOffset = -(anchorX + containerX).toInt()
                if (xOffset > -popupWidth / 2) {
                    xOffset = -popupWidth / 2
                }
                if (xOffset < minXOffset) {
                    xOffset = minXOffset.toInt()
                }
                // The popup opens under the container, 20 px lower, using the clamped horizontal
                // offset.
                popupWindow.showAsDropDown(container, xOffset, 20.0f.toInt())
            }
            else -> {
                preview.editCallback?.invoke(anchor)
            }
        }
    }
}
