/*
 * Epoxy model that shows one Template in a TemplateListWhiteItemView built in code. Setters record
 * changes through onMutation, and addTo refuses a model whose item was never set. equals and
 * hashCode use the item and only whether a click listener exists, and bind uses the same test to
 * update only what changed. handlePostBind sizes the container to the template's aspect ratio,
 * loads the thumbnail, and sets or hides the title.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import app.events.ScreenActionHandler
import template.getAspectRatio
import java.util.BitSet
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.view.loadThumbnail
import app.ui.util.getStringByName

class TemplateListItemModel : EpoxyModel<TemplateListWhiteItemView>(),
    GeneratedModel<TemplateListWhiteItemView> {
    @JvmField
    var item: Template? = null

    /**
     * Only bit 0 is read; it is set by item() and checked in addTo.
     */
    @JvmField
    val assignedAttributes = BitSet(2)

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun handlePreBind(epoxyHolder: com.airbnb.epoxy.EpoxyViewHolder, holder: TemplateListWhiteItemView, position: Int) {
        // Epoxy throws if the model was changed after being added to a controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: TemplateListWhiteItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)

        holder.binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = holder.item.getAspectRatio()
        }
        // Half the screen width in pixels, e.g. 1080 gives 540f. It is used only by the fallback
        // thumbnail loader.
        val size = Resources.getSystem().displayMetrics.widthPixels / 2f
        val url = holder.item.optimizeThumbnailUrl
        // A non-blank URL is loaded by coil into a square of holder.thumbnailSize. Otherwise the
        // view fills its parent and loadThumbnail draws it.
        if (!url.isNullOrBlank()) {
            holder.binding.viewThumbnail.apply {
                load(url) {
                    placeholder(R.drawable.ic_image_place_holder)
                }
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = holder.thumbnailSize
                    height = width
                }
            }
        } else {
            holder.binding.viewThumbnail.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            holder.loadThumbnail(holder.item, size.toInt(), ScreenActionHandler(holder, 7)::invoke)

        }
        // A string resource looked up by name wins; otherwise the raw title is used, or "" if that
        // is null.
        val title = holder.context.getStringByName(holder.item.titleIdName) ?: run {
            holder.item.title.orEmpty()
        }
        holder.binding.title.apply {
            // GONE rather than INVISIBLE, so a blank title takes no space.
            visibility = if (title.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = title
        }

        holder.setOnClickListener(holder.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // Runs after the debug validation; a model whose item() was never called is rejected.
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(holder: TemplateListWhiteItemView, previouslyBoundModel: EpoxyModel<*>) {
        // A model of another type rebinds everything. Otherwise the listener is re-set only when
        // its nullness differs, so swapping one non-null listener for another is not applied.
        if (previouslyBoundModel !is TemplateListItemModel) {
            holder.setClickListener(clickListener)
            holder.setItem(item)
        } else {
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                holder.setClickListener(clickListener)
            }
            if (item != previouslyBoundModel.item) {
                holder.setItem(item)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TemplateListItemModel) {
            return false
        }
        // Includes the id and other base state held by EpoxyModel.
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(holder: TemplateListWhiteItemView) {
        holder.setClickListener(clickListener)
        holder.setItem(item)
    }

    override fun buildView(parent: ViewGroup): View {
        val view = TemplateListWhiteItemView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * Hashes the same fields as equals: item (0 when null) and listener presence as 1 or 0.
     */
    override fun hashCode(): Int {
        val result = super.hashCode() * 28629151
        return (result + (item?.hashCode() ?: 0)) * 31 + (if (clickListener != null) 1 else 0)
    }

    override fun getDefaultLayout(): Int {
        // Views come from buildView, so no layout resource exists.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Takes every span of the grid.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): EpoxyModel<TemplateListWhiteItemView> {
        super.id(id)
        return this
    }

    override fun unbind(holder: TemplateListWhiteItemView) {
        // Drops the listener so a recycled view keeps no reference to it.
        holder.setClickListener(null)
    }

    override fun toString(): String {
        return "TemplateListWhiteItemViewModel_{item_Template=" + item + ", clickListener_OnClickListener=" + clickListener + "}" +
            super.toString()
    }

    fun item(item: Template): TemplateListItemModel {
        assignedAttributes.set(0)
        // onMutation runs before the write so Epoxy can reject changes to a model already added.
        onMutation()
        this.item = item
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): TemplateListItemModel {
        // Optional attribute, so no bit is recorded and addTo does not check it.
        onMutation()
        this.clickListener = clickListener
        return this
    }
}
