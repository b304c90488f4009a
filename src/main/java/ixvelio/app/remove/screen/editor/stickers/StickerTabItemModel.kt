/*
 * An Epoxy model that binds one StickerTab to a StickerTabView built in code. Each setter calls
 * onMutation, and the item setter also sets bit 0, which addTo checks before the model may be
 * added. bind copies the item, the selection and the listener onto the view, either all of them or
 * only what differs from the previous model. handlePostBind then makes the view a fixed square,
 * loads its icon and shows the selection marker.
 */
package ixvelio.app.remove.screen.editor.stickers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.bumptech.glide.Glide
import ixvelio.app.remove.R
import java.util.BitSet

class StickerTabItemModel : EpoxyModel<StickerTabView>(), GeneratedModel<StickerTabView> {

    public var item: StickerTab? = null
    // Bit 0 records whether the required item was assigned
    public val assignedAttributes: BitSet = BitSet(3)
    public var itemSelected: Boolean = false
    public var clickListener: View.OnClickListener? = null

    fun item(item: StickerTab): StickerTabItemModel {
        assignedAttributes.set(0)
        // onMutation runs before the change so that Epoxy can reject edits made after the model
        // was added.
        onMutation()
        this.item = item
        return this
    }

    fun itemSelected(itemSelected: Boolean): StickerTabItemModel {
        onMutation()
        this.itemSelected = itemSelected
        return this
    }

    fun clickListener(listener: OnModelClickListener<StickerTabItemModel, StickerTabView>): StickerTabItemModel {
        onMutation()
        // The wrapper passes this model, its view and the adapter position to the listener.
        this.clickListener = WrappedEpoxyModelClickListener(listener)
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: StickerTabView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(view: StickerTabView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // The size resource replaces the wrap-content params from buildView, so each tab is a
        // fixed square.
        view.updateLayoutParams {
            width = view.getResources()
                .getDimensionPixelSize(R.dimen.editor_sticker_tab_size)
            height = view.getResources()
                .getDimensionPixelSize(R.dimen.editor_sticker_tab_size)
        }
        // A positive resource id is drawn directly. Otherwise Glide loads iconUrl and shows the
        // placeholder until the image is ready.
        if (view.item.resId > 0) {
            (view.binding.listView as ImageView).setImageResource(view.item.resId)
        } else {
            val transform = Glide.with(view.binding.listView as ImageView)
                .asDrawable()
                .load(view.item.iconUrl)
                .placeholder(R.drawable.ic_image_place_holder)
            transform.into(view.binding.listView as ImageView)
        }

        // On unselected tabs the marker is taken out of the layout, not just hidden.
        view.binding.categoryView.setVisibility(if (view.itemSelected) View.VISIBLE else View.GONE)
        view.setOnClickListener(view.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // This throws when item(...) was never called on this model.
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(view: StickerTabView, previous: EpoxyModel<*>) {
        // Without a previous model of this type, every property is bound. Otherwise only the
        // properties that changed are pushed to the view.
        if (previous !is StickerTabItemModel) {
            view.setClickListener(clickListener)
            view.setItemSelected(itemSelected)
            view.setItem(item)
        } else {
            // Listeners are compared only by whether one is set, so swapping one non-null listener
            // for another is not rebound here.
            if (clickListener == null != (previous.clickListener == null)) {
                view.setClickListener(clickListener)
            }
            if (itemSelected != previous.itemSelected) {
                view.setItemSelected(itemSelected)
            }
            if (item != previous.item) {
                view.setItem(item)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is StickerTabItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        // As in bind, only whether a listener is set counts, so two models that differ only in
        // their listener compare equal.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: StickerTabView) {
        view.setClickListener(clickListener)
        view.setItemSelected(itemSelected)
        view.setItem(item)
    }

    /**
     * -2 is WRAP_CONTENT for both sides, and handlePostBind replaces this size on every bind.
     */
    override fun buildView(parent: ViewGroup) = StickerTabView(parent.context, null).apply {
        setLayoutParams(ViewGroup.MarginLayoutParams(-2, -2))
    }

    override fun hashCode(): Int {
        // 28629151 is 31^5, the folded multiplier of the unused generated attributes
        val result = super.hashCode() * 28629151
        return ((result + (item?.hashCode() ?: 0)) * 31 + (if (itemSelected) 1 else 0)) * 31 +
            (if (clickListener != null) 1 else 0)
    }

    /**
     * Views come only from buildView, so there is no layout resource to return.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * In a grid, each tab takes the full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun getViewType(): Int = 0

    override fun id(id: Long): StickerTabItemModel {
        super.id(id)
        return this
    }

    override fun unbind(view: StickerTabView) {
        // Clearing the listener stops a recycled view from calling back with this model's tab.
        view.setClickListener(null)
    }

    override fun toString() =
        "StickerTabItemViewModel_{item_StickerTab=$item, itemSelected_Boolean=$itemSelected, clickListener_OnClickListener=$clickListener}" + super.toString()

}
