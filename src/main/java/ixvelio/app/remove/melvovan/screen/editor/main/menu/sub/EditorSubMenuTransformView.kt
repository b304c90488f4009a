/*
 * Builds the transform panel: it inflates its layout, gathers the rotate action, the two flip
 * actions and the shared top bar into a LayerActionHolder, and attaches a TransformMenuListener
 * with its own integer to each action, the reset button and the switch. setItem stores the opened
 * item twice, as inputItem and as item. Later edits go through updateItemAndNotify, which replaces
 * only item and passes it to callback. isQuarterTurn tests an angle against two fixed bands.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub

import actions.DoneClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import binding.LayerActionHolder
import ixvelio.app.remove.databinding.EditorSubMenuTopViewBinding
import androidx.viewbinding.ViewBindings
import pu.TransformMenuListener
import ixvelio.menu.click.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.LayerActionItemView
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import extensions.setOnClick
import kotlin.math.abs

class EditorSubMenuTransformView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var inputItem: EditorMenuItem
    /**
     * The generated setter would be setItem(EditorMenuItem), which has the same JVM signature as
     * the setItem function below. Renaming it to assignItem avoids that clash, and Kotlin code
     * still writes item = as usual.
     */
    @set:JvmName("assignItem") lateinit var item: EditorMenuItem

    var callback: ((EditorMenuItem) -> Unit)? = null

    val binding: LayerActionHolder

    var savedTransformInfo: LayerTransformInfo

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.editor_sub_menu_transform, this)

        val scroller = ViewBindings.findChildViewById(this, R.id.scroller) as NestedScrollView?
            ?: missingView(R.id.scroller)
        val transform90 = ViewBindings.findChildViewById(this, R.id.transform_90) as LayerActionItemView?
            ?: missingView(R.id.transform_90)
        val horizontal = ViewBindings.findChildViewById(this, R.id.transform_flip_horizontal) as LayerActionItemView?
            ?: missingView(R.id.transform_flip_horizontal)
        val vertical = ViewBindings.findChildViewById(this, R.id.transform_flip_vertical) as LayerActionItemView?
            ?: missingView(R.id.transform_flip_vertical)
        val viewTop: View = ViewBindings.findChildViewById(this, R.id.view_top)
            ?: missingView(R.id.view_top)

        val settingsSwitchBinding =
            EditorSubMenuTopViewBinding.bind(viewTop)
        binding = LayerActionHolder(
            this,
            scroller,
            transform90,
            horizontal,
            vertical,
            settingsSwitchBinding
        )
        // savedTransformInfo is a non-null var with no initializer, so init has to assign it; it
        // starts as a default LayerTransformInfo.
        savedTransformInfo = LayerTransformInfo()

        settingsSwitchBinding
            .tvTitle
            .text = context.getString(R.string.common_transform)

        horizontal.setOnClick(TransformMenuListener(this, 0))
        vertical.setOnClick(TransformMenuListener(this, 1))
        transform90.setOnClick(TransformMenuListener(this, 2))

        settingsSwitchBinding.btnReset.setOnClick(TransformMenuListener(this, 3))

        settingsSwitchBinding.switchOnOff.setOnClick(
            TransformMenuListener(
                this,
                4
            )
        )
    }

    private fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setDoneClickListener(listener: (Boolean) -> Unit) {
        binding.settings.btnDone.setOnClick(
            DoneClickListener(25, listener, this)
        )
    }


    /**
     * inputItem keeps the item as opened while item follows each edit; the switch always
     * shows on here.
     */
    fun setItem(item: EditorMenuItem) {
        inputItem = item
        this.item = item
        binding.settings.switchOnOff.isChecked = true
    }

    companion object {
        /**
         * inputItem is left untouched, so the item as opened stays available while item follows
         * the change; with a null callback only item is updated.
         */
        fun updateItemAndNotify(view: EditorSubMenuTransformView, item: EditorMenuItem) {
            view.item = item
            view.callback?.invoke(item)
        }

        fun isQuarterTurn(angle: Float): Boolean {
            // The angle's absolute value is used with no wrap into 0–360, and both band edges
            // count. 90 and -100 are quarter turns and 180 is not. 405 falls outside both bands,
            // even though it lands on 45 after wrapping.
            val value = abs(angle)
            return 45f <= value && value <= 135f || 225f <= value && value <= 315f
        }
    }
}
