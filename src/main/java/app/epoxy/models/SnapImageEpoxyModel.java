/*
 * Shows one snap image item. SnapImageHolder finds the ImageView, and bindViews loads imageUri
 * into it with Coil and attaches the click listener to that same view. The builder members set the
 * URI and the listener and override the id variants to return this type, so chains stay typed.
 * Both bind overloads route to bindViews, and the pre- and post-bind hooks check that the model
 * was not changed after being added.
 */
package app.epoxy.models;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class SnapImageEpoxyModel extends EpoxyModelWithHolder implements GeneratedModel {
  public Uri imageUri;
  public View.OnClickListener clickListener;

  public SnapImageEpoxyModel() {
    super();
  }

  @Override
  public final void addTo(final EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the attached model's state is recorded for the later bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyHolder createNewHolder(android.view.ViewParent parent) {
    return new SnapImageHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_snap_image_view;
  }

  /**
   * The narrowed return type lets id(...) chain straight into imageUri(...) and
   * clickListener(...).
   */
  @Override
  public SnapImageEpoxyModel id(long id) {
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
    bindViews(((SnapImageHolder) epoxyHolder));
  }

  @Override
  public void bind(Object object) {
    bindViews(((SnapImageHolder) object));
  }

  @Override
  public void unbind(Object object) {
    SnapImageHolder holder = (SnapImageHolder) object;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SnapImageEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    SnapImageEpoxyModel that = (SnapImageEpoxyModel) o;

    if ((imageUri != null) ? !imageUri.equals(that.imageUri) : that.imageUri != null) return false;
    // Presence-only comparison, so a new non-null listener alone does not count as a model change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 923521; // 31^4
    result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SnapImageEpoxyModel_{" +
        "imageUri=" + imageUri +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  public final void bindViews(SnapImageHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ImageView image = holder.image;
    // image stays null until SnapImageHolder.bindView runs, so binding an unbound holder throws
    // naming "image".
    if (image == null) {
      Intrinsics.throwUninitializedPropertyAccessException("image");
      throw null;
    }
    Uri uri = this.imageUri;
    // imageUri is required. No placeholder is set, so an unset URI throws instead of leaving the
    // view blank.
    if (uri == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageUri");
      throw null;
    }
    // Loading is asynchronous: enqueue returns at once and Coil fills image later, so the click
    // listener below is attached before the picture appears.
    ImageLoader imageLoader = Coil.imageLoader(image.getContext());
    ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
    request.data(uri);
    request.target(image);
    // b(): resetResolvedValues(), which target(ImageView) above already runs.
    imageLoader.enqueue(request.build());
    // Reads holder.image again, the same view that receives the picture. A null listener clears
    // one left from a recycled item.
    View clickTarget = holder.image;
    if (clickTarget == null) {
      Intrinsics.throwUninitializedPropertyAccessException("image");
      throw null;
    }
    clickTarget.setOnClickListener(clickListener);
  }

  // Builder members of the generated model, as the controllers call them.
  @Override
  public SnapImageEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SnapImageEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public SnapImageEpoxyModel imageUri(Uri imageUri) {
    this.imageUri = imageUri;
    return this;
  }

  /**
   * Returns the raw field, which is null if imageUri was never set.
   */
  public Uri imageUri() {
    return imageUri;
  }

  public SnapImageEpoxyModel clickListener(OnModelClickListener listener) {
    // Null stays null. Otherwise the wrapper passes this model to the callback along with the
    // clicked view.
    this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
    return this;
  }
}
