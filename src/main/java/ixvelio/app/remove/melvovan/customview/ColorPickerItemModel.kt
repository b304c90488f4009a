package ixvelio.app.remove.melvovan.customview

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.i1_2
import com.airbnb.epoxy.o0
import com.airbnb.epoxy.y_2
import prefs.PrefsStore
import app.templates.LwhE.DJPhZsSJJnaf

/**
 * Model for the picker button at the end of the color row; it has no required field, so c() never
 * throws.
 */
class ColorPickerItemModel : g0_2(), o0 {

    @JvmField
    var iconSizeDp: Float = 0f


    @JvmField
    var clickListener: i1_2? = null

    override fun h(parent: ViewGroup): View {
        val view = ColorPickItemView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view

    }

    override fun c(controller: y_2) {
        controller.addInternal(this)
        d(controller)
    }

    override fun b(position: Int, view: Any) {
        view as ColorPickItemView
        // Fails if the model was changed after being added to the controller.
        u(position, DJPhZsSJJnaf.FaCIYlyOLYG)
        val lp = view.layoutParams
        // The size is converted once and used for both sides, so the button stays square.
        val size = PrefsStore.dpToPx(view.iconSizeDp)
        lp.width = size
        lp.height = size
        view.layoutParams = lp
        view.setOnClickListener(view.clickListener)
    }

    override fun e(previousModel: g0_2, view: Any) {
        view as ColorPickItemView
        if (previousModel !is ColorPickerItemModel) {
            view.clickListener = clickListener
            view.iconSizeDp = iconSizeDp
            return
        }
        // Only a change in whether a listener exists is copied; replacing one non-null listener
        // with another is skipped.
        if ((clickListener == null) != (previousModel.clickListener == null)) view.clickListener = clickListener
        if (previousModel.iconSizeDp.compareTo(iconSizeDp) != 0) view.iconSizeDp = iconSizeDp
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ColorPickerItemModel) return false
        val that: ColorPickerItemModel = other
        if (!super.equals(other)) return false

        // compareTo matches the floatToIntBits hash, so equal models always hash alike.
        if (that.iconSizeDp.compareTo(iconSizeDp) != 0) return false
        return (clickListener == null) == (that.clickListener == null)
    }

    override fun f(view: Any) {
        view as ColorPickItemView
        view.clickListener = clickListener
        view.iconSizeDp = iconSizeDp
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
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

    override fun i(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun j(position: Int): Int {
        return position
    }

    override fun k(): Int {
        return 0
    }

    override fun l(id: Long): g0_2 {
        super.l(id)
        return this
    }

    override fun a(view: Any, position: Int) {
        u(position, "The model was changed between being added to the controller and being bound.")
    }

    /**
     * Drops the listener when the view is unbound so a recycled view cannot fire it.
     */
    override fun t(view: Any) {
        (view as ColorPickItemView).clickListener = null
    }
}
