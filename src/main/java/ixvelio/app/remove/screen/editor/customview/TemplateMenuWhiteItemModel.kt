/*
 * Epoxy model that pushes a Template, a click listener and a selected flag onto an
 * InflatedTemplateMenuItemView built in code. The chainable setters call onMutation before
 * changing a field. The template setter also marks bit 0 of assignedFields, and addTo throws when
 * that bit is unset. On a rebind from another model of this class, only the properties that differ
 * are written to the view. equals and hashCode cover the same three properties and compare the
 * listener only by whether it is null, and handlePostBind calls refresh so the view redraws after
 * its fields are set.
 */
package ixvelio.app.remove.screen.editor.customview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import prefs.PrefsStore
import ixvelio.app.remove.melvovan.data.template.Template
import java.util.BitSet

class TemplateMenuWhiteItemModel() : EpoxyModel<InflatedTemplateMenuItemView>(),
    GeneratedModel<InflatedTemplateMenuItemView> {
    var itemSelected: Boolean = false
    /**
     * Only bit 0 (template) is set or read here, so the template is the only required property.
     */
    val assignedFields: BitSet = BitSet(3)

    var template: Template? = null
    var clickListener: View.OnClickListener? = null

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        objectToBind: InflatedTemplateMenuItemView,
        position: Int
    ) {
        // Epoxy checks the model's state against its state when it was added and reports this
        // message if they differ.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(objectToBind: InflatedTemplateMenuItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // refresh runs after bind has set every property, so the view updates once with the
        // complete state.
        val view: TemplateMenuItemView = objectToBind
        view.refresh()
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Because the check runs after the model is added, a model built without template(...)
        // makes the controller's build throw.
        addWithDebugValidation(controller)
        if (!assignedFields[0]) {
            throw IllegalStateException("A value is required for setTemplate")
        }
    }

    override fun bind(view: InflatedTemplateMenuItemView, previousModel: EpoxyModel<*>) {
        val r: TemplateMenuItemView = view
        if (previousModel !is TemplateMenuWhiteItemModel) {
            r.template = template
            r.clickListener = clickListener
            r.itemSelected = itemSelected
        } else {
            // Templates are compared with equals, so an equal but distinct Template instance does
            // not trigger a write.
            if (template != previousModel.template) {
                r.template = template
            }
            // Only a change between null and non-null reaches the view; if listener A is replaced
            // by listener B, both are non-null and the view keeps A.
            if (clickListener == null != (previousModel.clickListener == null)) {
                r.clickListener = clickListener
            }
            if (this.itemSelected != previousModel.itemSelected) {
                r.itemSelected = itemSelected
            }
        }
    }

    override fun equals(other: Any?): Boolean {

        if (other === this) {
            return true
        }
        if (other !is TemplateMenuWhiteItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Null-safe comparison: two null templates are equal, and a null template never equals a
        // non-null one.
        if (if (template != null) template != other.template else other.template != null) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        // Listeners count as equal when both are null or both are non-null, which matches the
        // presence-only rule in bind and hashCode.
        return !if (clickListener == null) other.clickListener != null else other.clickListener == null
    }

    override fun bind(view: InflatedTemplateMenuItemView) {
        view.template = template
        view.clickListener = clickListener
        view.itemSelected = itemSelected
    }

    /**
     * The view is built in code, so imageSecond gets a fixed 24 dp square with CENTER_INSIDE
     * scaling, and the item wraps its content.
     */
    override fun buildView(parent: ViewGroup): View {
        val v = InflatedTemplateMenuItemView(parent.context, null)
        val params = v.binding.imageSecond.layoutParams as FrameLayout.LayoutParams
        params.width = PrefsStore.dpToPx(24.0f)
        params.height = PrefsStore.dpToPx(24.0f)
        v.binding.imageSecond.layoutParams = params

        v.binding.imageSecond.scaleType = ImageView.ScaleType.CENTER_INSIDE
        v.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return v
    }

    override fun hashCode(): Int {
        // 31^5
        var result = super.hashCode() * 28629151
        result += (template?.hashCode() ?: 0)
        result = 31 * result + if (itemSelected) 1 else 0
        result = 31 * result + if (clickListener != null) 1 else 0

        return result
    }

    override fun getDefaultLayout(): Int {
        // Views come only from buildView, so no layout resource exists to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Each item takes the full span count, which gives it a whole row in a grid.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): TemplateMenuWhiteItemModel {
        super.id(id)
        return this
    }

    override fun unbind(view: InflatedTemplateMenuItemView) {
        super.unbind(view)
        // The listener is dropped from a recycled view so the view does not keep the old listener.
        view.clickListener = null
    }

    override fun toString(): String {
        return ("TemplateMenuWhiteItemViewModel_{"
                + "template_Template=" + template
                + ", itemSelected_Boolean=" + itemSelected + ", "
                + "clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString())
    }

    // Builder setters that the controller calls.
    override fun id(key: CharSequence?): TemplateMenuWhiteItemModel {
        super.id(key)
        return this
    }

    /**
     * This is the only setter that marks assignedFields, which satisfies the check in addTo.
     */
    fun template(template: Template): TemplateMenuWhiteItemModel {
        assignedFields.set(0)
        onMutation()
        this.template = template
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): TemplateMenuWhiteItemModel {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    fun itemSelected(itemSelected: Boolean): TemplateMenuWhiteItemModel {
        onMutation()
        this.itemSelected = itemSelected
        return this
    }
}
