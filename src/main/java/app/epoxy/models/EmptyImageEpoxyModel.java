/*
 * Shows an empty-image row. Its root LinearLayout is fetched from EmptyImageHolder's delegate at
 * properties[0] and given the click listener. Both bind overloads do the same thing, and equals
 * and hashCode consider only whether a listener is present. The builder wraps an
 * OnModelClickListener so the callback receives this model.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.jvm.internal.Intrinsics;

import lh.OC.daQjsr;

import ixvelio.app.remove.R;

public final class EmptyImageEpoxyModel extends EpoxyModelWithHolder implements GeneratedModel {
  public View.OnClickListener clickListener;

  public EmptyImageEpoxyModel() {
    super();
  }

  @Override
  public final void addTo(final EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the attached model's state is recorded for the pre- and
    // post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyHolder createNewHolder(android.view.ViewParent parent) {
    return new EmptyImageHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_empty_image_layout;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(EpoxyHolder epoxyHolder) {
    // Same effect as bind(Object): the root layout is read through the holder delegate and given
    // the listener, and null removes a previous one.
    EmptyImageHolder holder = (EmptyImageHolder) epoxyHolder;
    Intrinsics.checkNotNullParameter(holder, daQjsr.BAfdQVQQEIOk);
    ((LinearLayout) holder.root.getValue(holder, EmptyImageHolder.properties[0])).setOnClickListener(clickListener);
  }

  @Override
  public void bind(Object object) {
    EmptyImageHolder holder = (EmptyImageHolder) object;
    Intrinsics.checkNotNullParameter(holder, "holder");
    ((LinearLayout) holder.root.getValue(holder, EmptyImageHolder.properties[0])).setOnClickListener(clickListener);
  }

  @Override
  public void unbind(Object object) {
    EmptyImageHolder holder = (EmptyImageHolder) object;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyImageEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    EmptyImageEpoxyModel that = (EmptyImageEpoxyModel) o;

    // Only presence is compared, so replacing one non-null listener with another is not treated as
    // a change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 923521; // 31^4
    // 1 when a listener is set and 0 otherwise, matching equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptyImageEpoxyModel_{" +
        "clickListener=" + clickListener +
        "}" + super.toString();
  }

  // Builder member of the generated model, as the controllers call it.
  public EmptyImageEpoxyModel clickListener(OnModelClickListener listener) {
    // Null stays null and leaves the row unclickable. Otherwise the wrapper passes this model to
    // the callback along with the clicked view.
    this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
    return this;
  }
}
