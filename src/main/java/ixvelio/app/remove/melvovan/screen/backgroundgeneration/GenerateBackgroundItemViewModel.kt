/*
 * Model for a background template grid item that holds a Template, a column-count string and a
 * click listener. Each builder method calls onMutation before storing its value. f copies the
 * values into a GenerateBackgroundItemView, while e copies only what differs from a previous model
 * of this type. b renders the view from the view's own fields: thumbnail, width, title, pro badge,
 * white-background border and click forwarding. c throws when item or gridCol was never set, and
 * equals and hashCode compare the listener only by presence.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.o0
import extensions.setOnClick
import app.ui.util.getStringByName
import java.util.BitSet
import app.lifecycle.IxveLioPrefs.isPremium
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.view.computeGridItemSize
import ixvelio.app.remove.melvovan.screen.home.view.loadThumbnail
import templates.isEmptyOrNull
import util.isTrue
import templates.key

class GenerateBackgroundItemViewModel :
    g0_2<GenerateBackgroundItemView>(),
    o0<GenerateBackgroundItemView> {
    var item: Template? = null

    var gridCol: String? = null

    var clickListener: View.OnClickListener? = null

    /**
     * Bit 0 records that item was set and bit 1 that gridCol was set; clickListener is optional
     * and untracked.
     */
    val assignedFlags = BitSet(4)

    fun item(item: Template): GenerateBackgroundItemViewModel {
        assignedFlags.set(0)
        onMutation()
        this.item = item
        return this
    }

    fun gridCol(gridCol: String): GenerateBackgroundItemViewModel {
        assignedFlags.set(1)
        onMutation()
        this.gridCol = gridCol
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): GenerateBackgroundItemViewModel {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    override fun a(
        view: GenerateBackgroundItemView,
        position: Int,
    ) {
        u(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun f(holder: GenerateBackgroundItemView) {
        holder.clickListener = clickListener
        // The !! asserts throw if no value was ever given; c rejects such models.
        holder.gridCol = gridCol!!
        holder.loadMore = null
        holder.item = item!!
    }

    override fun b(
        position: Int,
        holder: GenerateBackgroundItemView,
    ) {
        u(position, "The model was changed during the bind call.")

        // A column count that is not numeric falls back to 2. On a 1080-pixel screen, gridCol 3
        // gives a thumbnail width of 360 and gridCol abc gives 540.
        val gridCol: Float = holder.gridCol.toFloatOrNull() ?: 2f
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val itemWidth = screenWidth / gridCol

        val optimizeThumbnailUrl = holder.item.optimizeThumbnailUrl
        val isPremium = isPremium()
        val proconfirm = isPremium || holder.item.requiredPro != true
        // The progress view stays hidden when a pro-only template is shown to a non-premium user,
        // or when the template has no background image path.
        holder.binding.progress.isGone =
            !proconfirm || holder.item.background?.image?.path.isEmptyOrNull()
        // An optimized thumbnail URL is loaded directly; otherwise loadThumbnail receives the
        // computed item width.
        if (!optimizeThumbnailUrl.isNullOrBlank()) {
            holder.binding.viewThumbnail.load(optimizeThumbnailUrl) {
                placeholder(R.drawable.ic_image_place_holder)
            }
        } else {
            holder.loadThumbnail(holder.item, itemWidth.toInt()) {
                holder.binding.viewThumbnail.load(it) {
                    placeholder(R.drawable.ic_image_place_holder)
                }
            }
        }
        holder.applyAspectRatio()
        // When computeGridItemSize returns null the view keeps its current width; otherwise the
        // first value becomes the width.
        val pref = computeGridItemSize(holder.gridCol, holder.item.key())
        pref?.let {
            holder.updateLayoutParams {
                width = it.first
            }
        }
        // The title resource named by titleIdName takes precedence over the plain title, and a
        // blank result hides the title view.
        val title = holder.context.getStringByName(holder.item.titleIdName) ?: holder.item.title ?: ""
        holder.binding.title.run {
            isVisible = title.isNotBlank()
            text = title
        }

        holder.binding.iconPro.isGone = !holder.item.requiredPro.isTrue()

        // Only a background colour of #ffffff in any letter case gets the grey border; #FFFFFF
        // matches but #fff does not.
        holder.binding.previewWithThumbnail.foreground =
            if (holder.item.background?.color?.equals(
                    "#ffffff",
                    ignoreCase = true,
                ).isTrue()
            ) {
                ContextCompat.getDrawable(
                    holder.context,
                    R.drawable.bg_stroke_gray_corner_8dp,
                )
            } else {
                null
            }
        holder.applyAspectRatio()

        // The handler reads holder.clickListener at click time, so a listener that e copies in
        // later is used without rebinding.
        holder.setOnClick {
            holder.clickListener?.onClick(it)
        }
        holder.loadMore?.invoke()
    }

    override fun c(epoxyController: com.airbnb.epoxy.EpoxyController) {
        super.c(epoxyController)
        d(epoxyController)
        if (!assignedFlags.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedFlags.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun k(): Int {
        return 0
    }

    override fun i(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun l(id: Long): g0_2<GenerateBackgroundItemView> {
        super.l(id)
        return this
    }

    override fun e(
        previousModel: g0_2<*>,
        view: GenerateBackgroundItemView,
    ) {
        // With no previous model of this type, every value is copied, as in f.
        if (previousModel !is GenerateBackgroundItemViewModel) {
            view.clickListener = clickListener
            view.gridCol = gridCol!!
            view.loadMore = null
            view.item = item!!
            return
        }
        val modelWithHolder: GenerateBackgroundItemViewModel = previousModel
        // As in equals, the listener is compared only by presence, so replacing one non-null
        // listener with another does not reach the view.
        if ((clickListener == null) != (modelWithHolder.clickListener == null)) {
            view.clickListener = clickListener
        }
        // gridCol is copied when exactly one side is null, or when both are set and differ.
        if ((gridCol == null) != (modelWithHolder.gridCol == null) ||
            gridCol != null &&
            gridCol != modelWithHolder.gridCol
        ) {
            view.gridCol = gridCol!!
        }
        // item is compared with equals, so an equal but distinct Template is not reassigned.
        if (item != modelWithHolder.item) {
            view.item = item!!
        }
    }

    /**
     * Clears the listener and loadMore, but leaves item and gridCol on the view.
     */
    override fun t(view: GenerateBackgroundItemView) {
        view.clickListener = null
        view.loadMore = null
    }

    override fun j(totalSpanCount: Int): Int {
        return totalSpanCount
    }

    override fun toString(): String {
        return "GenerateBackgroundItemViewModel_{" +
            "item_Template=" +
            item +
            ", gridCol_String=" +
            gridCol +
            ", clickListener_OnClickListener=" +
            clickListener +
            "}" +
            super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GenerateBackgroundItemViewModel) {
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
        if ((clickListener == null) != (other.clickListener == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, with the listener contributing only 1 or 0.
        var result = super.hashCode() * 28629151
        result = (result + (item?.hashCode() ?: 0)) * 31
        result = (result + (gridCol?.hashCode() ?: 0)) * 31
        result = (result + (if (clickListener != null) 1 else 0)) * 31
        return result
    }

    /**
     * Builds the view in code, full width and wrapping its height, which is why k returns 0 and i
     * throws.
     */
    override fun h(parent: ViewGroup): View {
        val view = GenerateBackgroundItemView(parent.context, null)
        view.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        return view
    }
}
