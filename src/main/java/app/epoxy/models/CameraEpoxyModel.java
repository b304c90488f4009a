/*
 * Binds a camera tile whose whole root view takes the click listener. CameraHolder captures the
 * root in bindView, and both bind overloads set the listener on it. The clickListener builder
 * wraps an Epoxy OnModelClickListener, and equals and hashCode look only at whether a listener is
 * present.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class CameraEpoxyModel extends EpoxyModelWithHolder implements GeneratedModel {
  public View.OnClickListener clickListener;

  public CameraEpoxyModel() {
    super();
  }

  @Override
  public final void addTo(final EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the model is attached before Epoxy records the state used by the
    // later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyHolder createNewHolder(android.view.ViewParent parent) {
    return new CameraHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_camera;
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
    CameraHolder holder = (CameraHolder) epoxyHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    View root = holder.root;
    // root is only assigned by CameraHolder.bindView, so a holder that was never bound throws
    // UninitializedPropertyAccessException naming "root".
    if (root == null) {
      Intrinsics.throwUninitializedPropertyAccessException("root");
      throw null;
    }
    // A null clickListener removes any listener left on a recycled view, making the tile
    // unclickable.
    root.setOnClickListener(clickListener);
  }

  @Override
  public void bind(Object object) {
    CameraHolder holder = (CameraHolder) object;
    Intrinsics.checkNotNullParameter(holder, "holder");
    View root = holder.root;
    if (root == null) {
      Intrinsics.throwUninitializedPropertyAccessException("root");
      throw null;
    }
    root.setOnClickListener(clickListener);
  }

  @Override
  public void unbind(Object object) {
    CameraHolder holder = (CameraHolder) object;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CameraEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    CameraEpoxyModel that = (CameraEpoxyModel) o;

    // Presence-only comparison: different non-null listeners still count as equal models.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 923521; // 31^4
    // Contributes 1 or 0 to stay consistent with the presence-only equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraEpoxyModel_{" +
        "clickListener=" + clickListener +
        "}" + super.toString();
  }

  // Builder member of the generated model, as the controllers call it.
  public CameraEpoxyModel clickListener(OnModelClickListener listener) {
    // A null listener stays null. Otherwise it is wrapped so the callback is given this model
    // along with the clicked view.
    this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
    return this;
  }
}
