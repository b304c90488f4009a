/*
 * Describes the color-picker entry for an Epoxy list: a ColorPickItemView that carries only a size
 * and a click listener. The setters write to the model, bind copies the values onto the view's
 * fields, and handlePostBind then sizes the view from iconSizeDp and attaches the listener.
 * Because handlePostBind reads the view's fields, bind must run before it. equals and hashCode
 * cover the same two fields, so they match what Epoxy's change checks compare.
 */
package ixvelio.app.remove.melvovan.customview

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import prefs.PrefsStore
import app.templates.LwhE.DJPhZsSJJnaf

class ColorPickerItemModel : EpoxyModel<Any>(), GeneratedModel<Any> {

    @JvmField
    var iconSizeDp: Float = 0f


    @JvmField
    var clickListener: View.OnClickListener? = null

    fun iconSizeDp(iconSizeDp: Float): ColorPickerItemModel {
        // Called before each write so Epoxy's mutation checks can see the change.
        onMutation()
        this.iconSizeDp = iconSizeDp
        return this
    }

    fun clickListener(clickListener: OnModelClickListener<ColorPickerItemModel, ColorPickItemView>): ColorPickerItemModel {
        onMutation()
        // The model-aware listener is wrapped into a plain View.OnClickListener so the view can
        // hold it until handlePostBind attaches it.
        this.clickListener = WrappedEpoxyModelClickListener(clickListener)
        return this
    }

    override fun buildView(parent: ViewGroup): View {
        val view = ColorPickItemView(parent.context, null)
        // Wrap-content is only a starting size; handlePostBind replaces it with the pixel size of
        // iconSizeDp.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view

    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Unlike the swatch model, this model has no required field, so no required-value check
        // follows.
        addWithDebugValidation(controller)
    }

    override fun handlePostBind(view: Any, position: Int) {
        view as ColorPickItemView
        // Compares the model's state with its state when it was added; a change made during bind
        // fails here.
        validateStateHasNotChangedSinceAdded(DJPhZsSJJnaf.FaCIYlyOLYG, position)
        val lp = view.layoutParams
        // One pixel value serves as both width and height, which keeps the view square.
        val size = PrefsStore.dpToPx(view.iconSizeDp)
        lp.width = size
        lp.height = size
        view.layoutParams = lp
        // Attaches the listener that bind stored on the view, so bind must have run first.
        view.setOnClickListener(view.clickListener)
    }

    override fun bind(view: Any, previousModel: EpoxyModel<*>) {
        view as ColorPickItemView
        // If the previous model is of another type, both fields are copied without any comparison.
        if (previousModel !is ColorPickerItemModel) {
            view.clickListener = clickListener
            view.iconSizeDp = iconSizeDp
            return
        }
        // Listeners are compared only by whether they are null, so only a change between set and
        // unset is copied.
        if ((clickListener == null) != (previousModel.clickListener == null)) view.clickListener = clickListener
        if (previousModel.iconSizeDp.compareTo(iconSizeDp) != 0) view.iconSizeDp = iconSizeDp
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ColorPickerItemModel) return false
        val that: ColorPickerItemModel = other
        if (!super.equals(other)) return false

        if (that.iconSizeDp.compareTo(iconSizeDp) != 0) return false
        // Only the presence of a listener is compared, which matches the 1-or-0 term in hashCode.
        return (clickListener == null) == (that.clickListener == null)
    }

    override fun bind(view: Any) {
        view as ColorPickItemView
        view.clickListener = clickListener
        view.iconSizeDp = iconSizeDp
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        // Fields fold into the hash in the same order that equals checks them; a size of 0f
        // contributes 0.
        result = 28629151 * result + if (iconSizeDp != +0.0f) java.lang.Float.floatToIntBits(iconSizeDp) else 0
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "IxveLioColorPickerItemViewModel_{" +
                "iconSizeDp_Float=" + iconSizeDp +
                ", clickListener_OnClickListener=" + clickListener +
                "}" +
                super.toString()
    }

    override fun getDefaultLayout(): Int {
        // Views are built in code by buildView, so no layout resource exists.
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
        // Fails if a setter changed the model after it was added and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Clears only the listener field on the view; the next bind sets both fields again.
     */
    override fun unbind(view: Any) {
        (view as ColorPickItemView).clickListener = null
    }
}
