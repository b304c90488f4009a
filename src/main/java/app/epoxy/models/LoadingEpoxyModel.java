/*
 * A stateless loading row: w supplies a LoadingHolder, i names the loading layout, and no view is
 * bound. With no fields of its own, equals and hashCode depend entirely on the superclass, so two
 * instances differ only by what the superclass compares.
 */
package app.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;

import ixvelio.app.remove.R;

public final class LoadingEpoxyModel extends com.airbnb.epoxy.i0_2 implements com.airbnb.epoxy.o0 {
  public LoadingEpoxyModel() {
    super();
  }

  @Override
  public final void c(final EpoxyController controller) {
    super.c(controller);
    d(controller);
  }

  @Override
  public EpoxyHolder w() {
    return new LoadingHolder();
  }

  @Override
  public int i() {
    return R.layout.loading_layout;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void a(Object object, int position) {
    u(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object object) {
    u(position, "The model was changed during the bind call.");
  }

  @Override
  public void t(Object object) {
    LoadingHolder holder = (LoadingHolder) object;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Keeps the 31^4 scaling the other models use, although no fields follow, so the result is
    // just the superclass hash multiplied.
    int result = super.hashCode() * 923521; // 31^4
    return result;
  }

  @Override
  public String toString() {
    return "LoadingEpoxyModel_{" +
        "}" + super.toString();
  }
}
