/*
 * Describes one color swatch item for an Epoxy list. The chained setters record the color,
 * selection, icon size and click listener on the model, and bind copies those values onto a
 * ColorSwatchView. handlePostBind then turns them into the view's size, fill and selection
 * markers. Epoxy runs handlePreBind, bind and handlePostBind in that order, and this matters
 * because handlePostBind reads the view's fields that bind has just filled. equals and hashCode
 * cover the same four fields, so Epoxy's change checks see the same state.
 */
package ixvelio.app.remove.melvovan.customview

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import java.util.BitSet
import prefs.PrefsStore
import ixvelio.app.remove.R
import utils.ColorUtils

class ColorItemModel : EpoxyModel<Any>(), GeneratedModel<Any> {

    @JvmField
    val setFields: BitSet = BitSet(4)


    @JvmField
    var color: String? = null


    @JvmField
    var itemSelected: Boolean = false


    @JvmField
    var iconSizeDp: Float = 0f


    @JvmField
    var clickListener: View.OnClickListener? = null

    fun color(color: String): ColorItemModel {
        // Marking bit 0 is what lets addTo accept the model; the other setters mark nothing, so
        // their fields may keep their defaults.
        setFields.set(0)
        // Called before each write so Epoxy's mutation checks can see the change.
        onMutation()
        this.color = color
        return this
    }

    fun itemSelected(itemSelected: Boolean): ColorItemModel {
        onMutation()
        this.itemSelected = itemSelected
        return this
    }

    fun iconSizeDp(iconSizeDp: Float): ColorItemModel {
        onMutation()
        this.iconSizeDp = iconSizeDp
        return this
    }

    fun clickListener(clickListener: OnModelClickListener<ColorItemModel, ColorSwatchView>): ColorItemModel {
        onMutation()
        // The model-aware listener is wrapped into a plain View.OnClickListener so it can be
        // stored on the view and attached in handlePostBind.
        this.clickListener = WrappedEpoxyModelClickListener(clickListener)
        return this
    }

    override fun buildView(parent: ViewGroup): View {
        val view = ColorSwatchView(parent.context, null)
        // Wrap-content is only a starting size; handlePostBind replaces width and height with the
        // pixel size of iconSizeDp.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view

    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // The check runs after the model has been handed to the controller, so a missing color
        // fails the whole build with IllegalStateException.
        if (!this.setFields.get(0)) { // color not set
            throw IllegalStateException("A value is required for setColor")
        }
    }

    override fun handlePostBind(view: Any, position: Int) {
        view as ColorSwatchView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        val lp = view.layoutParams
        // Width and height come from the same dpToPx call on the same value, so the swatch stays
        // square.
        lp.width = PrefsStore.dpToPx(view.iconSizeDp)
        lp.height = PrefsStore.dpToPx(view.iconSizeDp)
        // Reassigning the params makes the view request a new layout with the changed size.
        view.layoutParams = lp
        view.binding.apply {
            // This reads view.color rather than the model's color, so it relies on bind having run
            // first.
            val color = ColorUtils.parseColor(view.color)
            // A transparent color shows the checkered placeholder instead of a fill
            if (color == Color.TRANSPARENT) {
                imageView.setBackgroundResource(R.drawable.ic_transparent_circle)
            } else {
                imageView.setBackgroundColor(color)
            }
            // Both selection layers follow the same flag, so they are always shown or hidden
            // together.
            selectedBgOne.visibility = if (view.itemSelected) View.VISIBLE else View.GONE
            selectedBgTwo.visibility = if (view.itemSelected) View.VISIBLE else View.GONE
        }
        view.setOnClickListener(view.clickListener)
    }

    override fun bind(view: Any, previousModel: EpoxyModel<*>) {
        view as ColorSwatchView
        // If the previous model is of another type, nothing can be compared, so every field is
        // copied, as in the one-argument bind.
        if (previousModel !is ColorItemModel) {
            view.color = color
            view.clickListener = clickListener
            view.itemSelected = itemSelected
            view.iconSizeDp = iconSizeDp
            return
        }
        if (this.color != previousModel.color) view.color = color
        // Listeners are compared only by whether they are null, so only a change between set and
        // unset is copied here.
        if ((clickListener == null) != (previousModel.clickListener == null)) view.clickListener = clickListener
        if (itemSelected != previousModel.itemSelected) view.itemSelected = itemSelected
        // Uses the same float comparison as equals, so a size that equals treats as unchanged is
        // not copied.
        if (previousModel.iconSizeDp.compareTo(iconSizeDp) != 0) view.iconSizeDp = iconSizeDp
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ColorItemModel) return false
        val that: ColorItemModel = other
        if (!super.equals(other)) return false
        // This is a null-safe check: two null colors match, while a null color and a set color do
        // not.
        if (if (color != null) color != that.color else that.color != null) return false

        if (itemSelected != that.itemSelected) return false
        if (that.iconSizeDp.compareTo(iconSizeDp) != 0) return false
        // Only the presence of a listener is compared, which matches the 1-or-0 term in hashCode.
        return (clickListener == null) == (that.clickListener == null)
    }

    override fun bind(view: Any) {
        view as ColorSwatchView
        view.color = color
        view.clickListener = clickListener
        view.itemSelected = itemSelected
        view.iconSizeDp = iconSizeDp
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        // Each field folds into the running hash in the same order that equals checks them; a null
        // color contributes 0.
        result = 28629151 * result + if (color != null) color.hashCode() else 0
        result = 31 * result + if (itemSelected) 1 else 0
        // A size of 0f contributes 0; any other size contributes its raw bit pattern.
        result = 31 * result + if (iconSizeDp != +0.0f) java.lang.Float.floatToIntBits(iconSizeDp) else 0
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "IxveLioColorItemViewModel_{" +
                "color_String=" + color +
                ", itemSelected_Boolean=" + itemSelected +
                ", iconSizeDp_Float=" + iconSizeDp +
                ", clickListener_OnClickListener=" + clickListener +
                "}" +
                super.toString()
    }

    override fun getDefaultLayout(): Int {
        // Views come only from buildView, so asking for a layout resource is an error.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(position: Int, index: Int, itemCount: Int): Int {
        return position
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: Any, position: Int) {
        // Compares the model's current state with its state when it was added; a setter called in
        // between makes this fail with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Clears only the listener field on the view; the next bind overwrites the other fields.
     */
    override fun unbind(view: Any) {
        (view as ColorSwatchView).clickListener = null
    }
}
