package ixvelio.menu.click

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.LayerActionItemView
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/**
 * Base of the layer menus (image, text, background): each shows one layer item, and the base
 * keeps the lock option and the dots on the shadow, outline and adjust options in step with it.
 * Menus without shadow, outline or adjust options leave those views null.
 */
abstract class EditorMenuBaseView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    abstract fun getMenuItem(): EditorMenuItem

    abstract fun getScrollView(): NestedScrollView

    abstract fun getOptionLockView(): LayerActionItemView

    open fun getShadowView(): LayerActionItemView? = null

    open fun getOutlineView(): LayerActionItemView? = null

    open fun getAdjustView(): LayerActionItemView? = null

    /** Shows the lock option as locked or unlocked for the current item. */
    fun updateOptionViews() {
        getOptionLockView().imageView.setImageResource(
            if (getMenuItem().isLocked) R.drawable.ic_lock_black_24dp else R.drawable.ic_unlock_black_24dp
        )
    }

    /** Marks with a dot the shadow, outline and adjust options the current item uses. */
    fun updateMenuState() {
        val item = getMenuItem()
        getShadowView()?.setViewDotVisible(item.shadow != LayerShadow.None)
        getOutlineView()?.setViewDotVisible(item.outline != LayerOutline.None)
        getAdjustView()?.setViewDotVisible(item.adjusts.isNotEmpty())
    }
}
