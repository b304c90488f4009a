/*
 * Epoxy model for one ratio option. Its builder setters record the item, the selected flag and the
 * click listener, and call onMutation so that changes made after adding are caught. Binding copies
 * these values onto a RatioOptionView, and post-bind styles the view from the values now stored on
 * it. equals and hashCode compare the item and the flag, but only whether a listener exists.
 */
package ixvelio.app.remove.screen.profilephoto

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import java.util.BitSet
import ixvelio.app.remove.R
import ixvelio.app.remove.data.ProfilePhotoConfig.ProfilePhotoRatio
import util.dpToPxInt

class ProfilePhotoRatioModel : EpoxyModel<RatioOptionView>(), GeneratedModel<RatioOptionView> {

  var item: ProfilePhotoRatio? = null

  // Bit 0 marks that the required item has been assigned
  val assignedAttributes = BitSet(3)

  var itemSelected: Boolean = false

  var clickListener: WrappedEpoxyModelClickListener<ProfilePhotoRatioModel, RatioOptionView>? = null

  fun item(item: ProfilePhotoRatio): ProfilePhotoRatioModel {
    // Setting bit 0 is what lets addTo accept the model.
    assignedAttributes.set(0)
    onMutation()
    this.item = item
    return this
  }

  fun itemSelected(itemSelected: Boolean): ProfilePhotoRatioModel {
    onMutation()
    this.itemSelected = itemSelected
    return this
  }

  fun clickListener(
    listener: OnModelClickListener<ProfilePhotoRatioModel, RatioOptionView>
  ): ProfilePhotoRatioModel {
    onMutation()
    this.clickListener = WrappedEpoxyModelClickListener(listener)
    return this
  }

  override fun handlePreBind(holder: EpoxyViewHolder, view: RatioOptionView, position: Int) {
    // Epoxy compares the model's current hash with the one recorded when it was added, so a setter
    // called since then makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: RatioOptionView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)

    // Apply the bound props to the view
    view.isSelected = view.itemSelected
    view.setText(view.item.text)
    view.setOnClickListener(view.clickListener)

    val textColor =
      if (view.itemSelected) R.color.blue_500 else R.color.ink500
    view.setTextColor(ContextCompat.getColor(view.context, textColor))
    // The cast needs layoutParams to be set already, which buildView does.
    val params = view.layoutParams as ViewGroup.LayoutParams
    // The height is forced to 36 dp on every bind, overriding the wrap_content height set in
    // buildView.
    params.height = 36f.dpToPxInt()
    view.layoutParams = params
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    // The check runs after the model is added, so a missing item throws only after super.addTo and
    // the debug validation have run.
    if (!assignedAttributes.get(0)) {
      throw IllegalStateException("A value is required for setItem")
    }
  }

  override fun bind(view: RatioOptionView, previousModel: EpoxyModel<*>) {
    // With no previous model of this type, every value is copied. Otherwise only changed values
    // are copied, and the listener is reassigned only when one model has a listener and the other
    // does not.
    if (previousModel !is ProfilePhotoRatioModel) {
      view.clickListener = clickListener
      view.itemSelected = itemSelected
      // item!! throws NullPointerException if item was never set, but addTo rejects such models.
      view.item = item!!
    } else {
      if ((clickListener == null) != (previousModel.clickListener == null)) {
        view.clickListener = clickListener
      }
      if (itemSelected != previousModel.itemSelected) {
        view.itemSelected = itemSelected
      }
      if (item != previousModel.item) {
        view.item = item!!
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProfilePhotoRatioModel) return false
    if (!super.equals(other)) return false
    if (item != other.item) return false
    if (itemSelected != other.itemSelected) return false
    // Listeners count only by whether they exist, matching hashCode, so two models that differ
    // only in their listener are equal.
    return (clickListener == null) == (other.clickListener == null)
  }

  override fun bind(view: RatioOptionView) {
    view.clickListener = clickListener
    view.itemSelected = itemSelected
    view.item = item!!
  }

  override fun buildView(parent: ViewGroup): View = RatioOptionView(parent.context)
    .apply {
      layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

  override fun hashCode(): Int {
    // For example, with item hash 0, the item selected and a listener present, the result is
    // result·961 + (0·31 + 1)·31 + 1 = result·961 + 32.
    val result = super.hashCode() * 28629151
    return ((result + (item?.hashCode() ?: 0)) * 31 + (if (itemSelected) 1 else 0)) * 31 +
      (if (clickListener != null) 1 else 0)
  }

  /**
   * Views are built in code by buildView, so asking for a layout resource throws.
   */
  override fun getDefaultLayout(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int = spanCount

  override fun getViewType(): Int = 0

  override fun id(id: Long): EpoxyModel<RatioOptionView> {
    super.id(id)
    return this
  }

  /**
   * Only the listener is cleared; the item and the selection stay on the view until the next bind.
   */
  override fun unbind(view: RatioOptionView) {
    view.clickListener = null
  }

  override fun toString(): String =
    "ProfilePhotoRatioViewModel_{item_ProfilePhotoRatio=" + item + ", itemSelected_Boolean=" + itemSelected +
      ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
}
