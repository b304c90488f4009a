/*
 * Epoxy model that sets up a ColorOptionView built in code as a color swatch. A parsable color is
 * drawn as a filled background, anything else as a transparent-circle drawable, and two highlight
 * views are shown while the item is selected. bind and the partial bind in e push the model's four
 * attributes into the view through its setters. b sizes the view and draws it from the view's own
 * properties. equals, hashCode and e all look at the click listener only by whether it is null.
 */
package app.editor.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.i1_2
import prefs.PrefsStore
import ixvelio.app.remove.R
import java.util.BitSet

/**
 * Epoxy model for a [ColorOptionView] created in code.
 */
class ColorItemModel : com.airbnb.epoxy.g0_2<ColorOptionView>(), com.airbnb.epoxy.o0<ColorOptionView> {
    var color: String? = null
    /**
     * Bit 0 must be set by the time addTo runs, or addTo throws.
     */
    val assignedAttributes = BitSet(4)
    var itemSelected: Boolean = false
    var iconSizeDp: Float = 0f
    var clickListener: View.OnClickListener? = null

    override fun a(view: ColorOptionView, position: Int) {
        u(position, "The model was changed between being added to the controller and being bound.")
    }

    /**
     * Size, color, selection and listener are all read from the view's properties here, not from
     * this model's fields.
     */
    override fun b(position: Int, view: ColorOptionView) {
        u(position, "The model was changed during the bind call.")

        // The cast holds because buildView gives the view MarginLayoutParams; width and height are
        // both replaced by the dp icon size converted to pixels, overriding the WRAP_CONTENT set
        // there.
        val colorLayoutParams = view.layoutParams as ViewGroup.LayoutParams
        colorLayoutParams.width = PrefsStore.dpToPx(view.iconSizeDp)
        colorLayoutParams.height = PrefsStore.dpToPx(view.iconSizeDp)
        view.layoutParams = colorLayoutParams

        val item = view.binding

        val imageView = item.imageView

        // An unparsable color counts as transparent
        val colorInInt: Int = try {
            Color.parseColor(view.color)
        } catch (e: Exception) {
            Color.TRANSPARENT
        }
        // A string that parses to a fully transparent color, such as "#00000000" giving 0, also
        // gets the transparent-circle drawable, while "#FF0000" gives 0xFFFF0000 and is painted as
        // a plain background color.
        if (colorInInt == Color.TRANSPARENT) {
            imageView.setBackgroundResource(R.drawable.ic_transparent_circle)
        } else {
            imageView.setBackgroundColor(colorInInt)
        }

        item.selectedBgOne.isVisible = view.itemSelected
        item.selectedBgTwo.isVisible = view.itemSelected

        view.setOnClickListener(view.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        super.c(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setColor")
        }
    }

    // Only pushes the attributes that differ from the previously bound model
    override fun e(previousModel: com.airbnb.epoxy.g0_2<*>, view: ColorOptionView) {
        if (previousModel !is ColorItemModel) {
            view.setColor(color)
            view.setClickListener(clickListener)
            view.setItemSelected(itemSelected)
            view.setIconSizeDp(iconSizeDp)
        } else {
            if (color != previousModel.color) {
                view.setColor(color)
            }
            // Only nullness is compared, so swapping one non-null listener for another is not
            // pushed to the view, while a change between null and non-null is.
            if ((clickListener == null) != (previousModel.clickListener == null)) {
                view.setClickListener(clickListener)
            }
            if (itemSelected != previousModel.itemSelected) {
                view.setItemSelected(itemSelected)
            }
            // compareTo treats NaN as equal to itself, so a NaN size is not pushed again, while 0f
            // and -0f count as different.
            if (previousModel.iconSizeDp.compareTo(iconSizeDp) != 0) {
                view.setIconSizeDp(iconSizeDp)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ColorItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        if (other.iconSizeDp.compareTo(iconSizeDp) != 0) {
            return false
        }
        // Because listeners are compared only by nullness, matching hashCode and e, two models
        // that differ only in which non-null listener they hold are equal.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: ColorOptionView) {
        view.setColor(color)
        view.setClickListener(clickListener)
        view.setItemSelected(itemSelected)
        view.setIconSizeDp(iconSizeDp)
    }

    override fun buildView(parent: ViewGroup): View {
        val context = parent.context

        val colorButton = ColorOptionView(context, null)
        colorButton.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return colorButton

    }

    override fun hashCode(): Int {
        // Each later field is folded in with a multiplier of 31; 0f and -0f both add 0 for the
        // size, since != treats them as equal.
        var result = super.hashCode() * 28629151
        result = (result + (color?.hashCode() ?: 0)) * 31 + (if (itemSelected) 1 else 0)
        result = result * 31 + (if (iconSizeDp != 0f) iconSizeDp.toBits() else 0)
        return result * 31 + (if (clickListener != null) 1 else 0)
    }

    override fun getDefaultLayout(): Int {
        // Views come only from buildView, so no layout resource is ever inflated.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun j(spanCount: Int): Int = spanCount

    override fun getViewType(): Int = 0

    override fun id(id: Long): EpoxyModel<ColorOptionView> {
        super.id(id)
        return this
    }

    override fun unbind(view: ColorOptionView) {
        // Clearing the listener stops an unbound view from still firing this model's click action.
        view.setClickListener(null)
    }

    override fun toString(): String =
        "IxveLioColorItemViewModel_{color_String=" + color + ", itemSelected_Boolean=" + itemSelected +
            ", iconSizeDp_Float=" + iconSizeDp + ", clickListener_OnClickListener=" + clickListener + "}" +
            super.toString()

}
