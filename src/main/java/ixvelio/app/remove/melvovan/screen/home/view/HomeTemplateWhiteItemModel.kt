/*
 * Epoxy model that binds one Template to a TemplateItemView filling a full grid row. The template
 * and gridCol setters record in a bitset that their required values were given, and addTo rejects
 * the model if either is missing. bind pushes the model's fields into the view, either all of them
 * or only those that differ from the previously bound model. handlePostBind then reads the values
 * back from the view to size the preview, container and thumbnail and to fill the title.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import java.util.BitSet
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import app.ui.util.getStringByName
import template.getAspectRatio
import template.getDimension

class HomeTemplateWhiteItemModel : EpoxyModel<TemplateItemView>(), GeneratedModel<TemplateItemView> {
    var item: Template? = null
    var gridCol: String? = null

    // Bit 0 marks item as set, bit 1 marks gridCol as set
    val assignedAttributes = BitSet(4)
    var maxDimension: String? = null
    var clickListener: View.OnClickListener? = null

    /**
     * Runs before binding and throws if the model's state differs from what was recorded when it
     * was added to the controller.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, view: TemplateItemView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(view: TemplateItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        val binding = view.binding
        // The preview keeps the template's own aspect ratio, while the container uses maxDimension
        // when it is set and otherwise the same ratio.
        binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = view.item.getAspectRatio()
        }
        binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = view.maxDimension ?: view.item.getAspectRatio()
        }
        // When computeGridItemSize yields a size, its first value becomes the view's width; a null
        // result leaves the width unchanged.
        computeGridItemSize(view.gridCol, view.item.getDimension())?.let { size ->
            view.updateLayoutParams {
                width = size.first.toInt()
            }
        }
        // An unparsable column count falls back to 2, so on a 1080 px screen gridCol "3" gives a
        // 360 px thumbnail width and an unparsable value gives 540 px.
        val value = view.gridCol.toFloatOrNull()
        val floatSize = value ?: 2f
        val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
        val thumbnailWidth = screenWidthPx / floatSize
        val optimizeThumbnailUrl = view.item.optimizeThumbnailUrl
        // Without an optimized URL, the thumbnail fills its parent (-1 is MATCH_PARENT both ways)
        // and is loaded through loadThumbnail at the computed width, with updateDecorIfHas as its
        // callback.
        if (optimizeThumbnailUrl.isNullOrBlank()) {
            binding.viewThumbnail
                .updateLayoutParams {
                    width = -1
                    height = -1
                }
            view.loadThumbnail(view.item, thumbnailWidth.toInt(), view::updateDecorIfHas)
        } else {
            // An optimized URL is loaded with Coil, showing the placeholder until it arrives, and
            // the thumbnail's width and height are both set to the view's padding value.
            binding.viewThumbnail.apply {
                load(optimizeThumbnailUrl) {
                    placeholder(R.drawable.ic_image_place_holder)
                }
                updateLayoutParams {
                    height = view.padding.also { width = it }
                }
            }
        }
        // The title comes from a string resource looked up by name, falling back to the raw title
        // or an empty string; a blank result hides the title view.
        val titleId = view.context.getStringByName(view.item.titleIdName)
            ?: view.item.title
            .orEmpty()
        binding.title.apply {
            isVisible = titleId.isNotBlank()
            text = titleId
        }
        view.setOnClickListener(view.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        // The required-value checks run only after super.addTo and debug validation; a missing
        // gridCol is reported before a missing item.
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(view: TemplateItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is HomeTemplateWhiteItemModel) {
            bind(view)
            return
        }
        // The listener is reapplied only when it changes between null and non-null, matching how
        // equals treats it.
        if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
            view.setClickListener(clickListener)
        }
        if (maxDimension != previouslyBoundModel.maxDimension) {
            view.setMaxDimension(maxDimension)
        }
        if (gridCol != previouslyBoundModel.gridCol) {
            view.setGridCol(gridCol)
        }
        if (item != previouslyBoundModel.item) {
            view.setItem(item)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is HomeTemplateWhiteItemModel) {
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
        // Listeners are compared only by presence, so two models with different non-null listeners
        // are equal.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: TemplateItemView) {
        view.setClickListener(clickListener)
        view.setMaxDimension(maxDimension)
        view.setGridCol(gridCol)
        view.setItem(item)
    }

    override fun buildView(parent: ViewGroup): View {
        val view = TemplateItemView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        return view
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31; the listener adds only 1 or 0, so the hash
        // agrees with equals.
        var result = super.hashCode() * 28629151
        result = (result + (item?.hashCode() ?: 0)) * 31
        result = (result + (gridCol?.hashCode() ?: 0)) * 31
        result = (result + (maxDimension?.hashCode() ?: 0)) * 31
        return result + if (clickListener != null) 1 else 0
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Returning the total span count makes every item fill a whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun getViewType(): Int = 0

    override fun id(id: Long): HomeTemplateWhiteItemModel {
        super.id(id)
        return this
    }

    override fun unbind(view: TemplateItemView) {
        // Clearing the listener keeps a recycled view from invoking the previous item's click
        // handler.
        view.setClickListener(null)
    }

    override fun toString(): String =
        "HomeTemplateWhiteItemViewModel_{item_Template=" + item + ", gridCol_String=" + gridCol +
            ", maxDimension_String=" + maxDimension + ", clickListener_OnClickListener=" + clickListener + "}" +
            super.toString()

    fun id(key: CharSequence): HomeTemplateWhiteItemModel {
        super.id(key)
        return this
    }

    fun template(template: Template): HomeTemplateWhiteItemModel {
        // onMutation comes before each assignment so Epoxy can reject changes to a model that has
        // already been added; template and gridCol also set their required bits.
        assignedAttributes.set(0)
        onMutation()
        item = template
        return this
    }

    fun gridCol(gridCol: String): HomeTemplateWhiteItemModel {
        assignedAttributes.set(1)
        onMutation()
        this.gridCol = gridCol
        return this
    }

    fun maxDimension(maxDimension: String?): HomeTemplateWhiteItemModel {
        onMutation()
        this.maxDimension = maxDimension
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): HomeTemplateWhiteItemModel {
        onMutation()
        this.clickListener = clickListener
        return this
    }
}
