/*
 * Describes one aspect-ratio tile in an Epoxy list for the resize picker. Builder-style setters
 * record values and call onMutation. bind then copies those values onto a ResizeItemView; when
 * diffing against a previous model of this class, it copies only the fields that changed.
 * handlePostBind reads the values back from the view to set the preview ratio, size the cell for
 * the grid, load the thumbnail, set the title and apply the selection tint. addTo rejects models
 * that have no item or gridCol. equals and hashCode compare the click listener only by whether it
 * is null.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import common.constants.AspectItemUiState
import prefs.dpToPx
import java.util.BitSet
import kotlin.math.ceil
import kotlin.math.max
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import app.ui.util.getStringByName
import templates.aspectRatioValue

/**
 * Only item and gridCol are required; the other three fields may stay at null or false.
 */
class ResizeAspectItemViewModel : EpoxyModel<Any>(), GeneratedModel<Any> {
    @JvmField
    var item: Template? = null

    @JvmField
    var gridCol: String? = null

    // Bit 0: item set, bit 1: gridCol set
    @JvmField
    val assignedAttributes = BitSet(5)

    /**
     * When set, this string replaces the item's own ratio as the outer container's dimension
     * ratio. Null falls back to the item's ratio.
     */
    @JvmField
    var maxDimension: String? = null

    @JvmField
    var itemSelected: Boolean = false

    @JvmField
    var clickListener: View.OnClickListener? = null

    fun item(item: Template): ResizeAspectItemViewModel {
        assignedAttributes.set(0)
        // onMutation runs before the field changes, so Epoxy can reject changes made after the
        // model was added to a controller.
        onMutation()
        this.item = item
        return this
    }

    fun gridCol(gridCol: String): ResizeAspectItemViewModel {
        assignedAttributes.set(1)
        onMutation()
        this.gridCol = gridCol
        return this
    }

    /**
     * This setter records no bit because the value is optional.
     */
    fun maxDimension(maxDimension: String?): ResizeAspectItemViewModel {
        onMutation()
        this.maxDimension = maxDimension
        return this
    }

    fun itemSelected(itemSelected: Boolean): ResizeAspectItemViewModel {
        onMutation()
        this.itemSelected = itemSelected
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): ResizeAspectItemViewModel {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    override fun id(id: CharSequence?): ResizeAspectItemViewModel {
        super.id(id)
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: Any, position: Int) {
        view as ResizeItemView
        // This throws if the model's state differs from what it was when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: Any, position: Int) {
        val holder = view as ResizeItemView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)

        // Builds a ConstraintLayout dimensionRatio string. The original template is forced to
        // "1:1". For the others, the value is clamped to at least 0.25, multiplied by 100 and
        // truncated: 1.777 gives "177:100", and 0.1 gives "25:100".
        val aspectRatio = if (holder.item.id == AspectItemUiState.TEMPLATE_ORIGINAL_ID) "1:1" else {
            "${(max(holder.item.aspectRatioValue(), 0.25f) * 100).toInt()}:100"
        }
        holder.binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = aspectRatio
        }
        // A shared maxDimension can give every container the same outer ratio while each preview
        // keeps its own.
        holder.binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = holder.maxDimension ?: aspectRatio
        }

        val gridCol = holder.gridCol
        val max = holder.item.aspectRatioValue()
        // gridCol is parsed as a float. A non-numeric value leaves the cell width unchanged.
        val columns = gridCol.toFloatOrNull()
        // Cell size when the screen width is split into gridCol columns
        val sizeItem = if (columns != null) {
            // The width comes from the whole display, not from the parent view.
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            val edgeMargin = dpToPx(16.0f)
            val spacing = dpToPx(12.0f)
            // Whole-number column counts subtract both edge margins; fractional counts subtract
            // one. Example with 1080 px width, 48 px margin and 36 px spacing: 4 columns give
            // (1080-96-108)/4 = 219, and 3.5 columns give (1080-48-3*36)/3.5 = 264.
            val itemWidth = (widthPixels - (if (columns == columns.toInt().toFloat()) 2 else 1) * edgeMargin -
                    (ceil(columns) - 1) * spacing) / columns
            Pair(itemWidth.toInt(), (itemWidth / max).toInt())
        } else null

        if (sizeItem != null) {
            holder.updateLayoutParams {
                this.width = sizeItem.first
            }
        }

        holder.isSelected = holder.itemSelected
        if (holder.item.id == AspectItemUiState.TEMPLATE_ORIGINAL_ID) {
            holder.binding.viewThumbnail.visibility = View.GONE
            holder.binding.viewOriginal.visibility = View.VISIBLE
        } else {
            holder.binding.viewThumbnail.visibility = View.VISIBLE
            holder.binding.viewOriginal.visibility = View.GONE
            // Coil shows the placeholder drawable until the image arrives. With no URL, no load is
            // started.
            holder.item.optimizeThumbnailUrl?.let {
                holder.binding.viewThumbnail.load(it) {
                    placeholder(R.drawable.ic_image_place_holder)
                }
            }
        }
        // The title is looked up by resource name first, then the raw title, then an empty string.
        val text = holder.context.getStringByName(holder.item.titleIdName)
            ?: holder.item.title ?: ""
        holder.binding.textViewTitle.text = text
        // The tint is blue only for a selected tile that is either the original tile or marked
        // tint-valid. Otherwise it is null, which clears a tint left on a recycled view.
        val colorFiler =
            if (holder.itemSelected && (holder.item.id == AspectItemUiState.TEMPLATE_ORIGINAL_ID || holder.item.isThumbnailTintValid)) {
                ColorStateList.valueOf(ContextCompat.getColor(holder.context, R.color.blue))
            } else null
        holder.binding.viewThumbnail.imageTintList = colorFiler
        holder.binding.viewOriginal.imageTintList = colorFiler
        holder.setOnClickListener(holder.clickListener)
    }

    /**
     * gridCol is checked before item, so a model missing both reports gridCol.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    /**
     * This pushes only the fields that differ from previousModel. The listener is reassigned only
     * when its null-ness changes, matching equals.
     */
    override fun bind(view: Any, previousModel: EpoxyModel<*>) {
        val holder = view as ResizeItemView
        if (previousModel !is ResizeAspectItemViewModel) {
            holder.clickListener = clickListener
            holder.maxDimension = maxDimension
            holder.gridCol = gridCol
            holder.itemSelected = itemSelected
            holder.item = item
        } else {
            if ((clickListener == null) != (previousModel.clickListener == null)) {
                holder.clickListener = clickListener
            }
            if (maxDimension != previousModel.maxDimension) {
                holder.maxDimension = maxDimension
            }
            if (gridCol != previousModel.gridCol) {
                holder.gridCol = gridCol
            }
            if (itemSelected != previousModel.itemSelected) {
                holder.itemSelected = itemSelected
            }
            if (item != previousModel.item) {
                holder.item = item
            }
        }
    }

    /**
     * This mirrors hashCode, so any field change marks the model as changed.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ResizeAspectItemViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (gridCol != other.gridCol) {
            return false
        }
        if (maxDimension != other.maxDimension) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        // Two different non-null listeners count as equal here.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: Any) {
        val holder = view as ResizeItemView
        holder.clickListener = clickListener
        holder.maxDimension = maxDimension
        holder.gridCol = gridCol
        holder.itemSelected = itemSelected
        holder.item = item
    }

    override fun buildView(parent: ViewGroup): View {
        return ResizeItemView(parent.context, null).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Each field is folded in with a multiplier of 31. The listener adds 1 only if present.
     */
    override fun hashCode(): Int {
        var result = super.hashCode() * 28629151
        result = (result + (item?.hashCode() ?: 0)) * 31
        result = (result + (gridCol?.hashCode() ?: 0)) * 31
        result = (result + (maxDimension?.hashCode() ?: 0)) * 31
        return (result + (if (itemSelected) 1 else 0)) * 31 + (if (clickListener != null) 1 else 0)
    }

    /**
     * Views are built in code by buildView, so no layout resource exists.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Each tile spans the full row of a grid layout manager.
     */
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return spanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): EpoxyModel<Any> {
        super.id(id)
        return this
    }

    /**
     * Clearing the listener stops a recycled view from keeping the previous handler.
     */
    override fun unbind(view: Any) {
        (view as ResizeItemView).clickListener = null
    }

    override fun toString(): String {
        return "ResizeAspectItemViewModel_{item_Template=$item, gridCol_String=$gridCol, maxDimension_String=$maxDimension" +
                ", itemSelected_Boolean=$itemSelected, clickListener_OnClickListener=$clickListener}" + super.toString()
    }
}
