/*
 * Renders one album row in an Epoxy list. The model holds a SnapAlbum and a click listener,
 * AlbumHolder supplies the views, and bindViews writes the album name, the image count, the click
 * handler and an asynchronously loaded thumbnail into them. Both bind overloads route to
 * bindViews. The pre- and post-bind hooks run Epoxy's check that the model was not mutated after
 * it was added to a controller.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import app.model.SnapAlbum;

import ixvelio.app.remove.R;

public final class AlbumEpoxyModel extends EpoxyModelWithHolder implements GeneratedModel {
  public SnapAlbum album;
  public View.OnClickListener clickListener;

  public AlbumEpoxyModel() {
    super();
  }

  @Override
  public final void addTo(final EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached. It records the state that the pre-
    // and post-bind validation later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyHolder createNewHolder(android.view.ViewParent parent) {
    return new AlbumHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_album_layout;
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
    bindViews(((AlbumHolder) epoxyHolder));
  }

  @Override
  public void bind(Object object) {
    bindViews(((AlbumHolder) object));
  }

  @Override
  public void unbind(Object object) {
    AlbumHolder holder = (AlbumHolder) object;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AlbumEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    AlbumEpoxyModel that = (AlbumEpoxyModel) o;

    if ((album != null) ? !album.equals(that.album) : that.album != null) return false;
    // Only whether a listener is present counts. Two models with different non-null listeners
    // compare equal, so swapping the listener alone does not register as a model change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 923521; // 31^4
    result = 31 * result + (album != null ? album.hashCode() : 0);
    // Mirrors equals: a listener adds 1 and no listener adds 0, so the hash stays consistent with
    // the presence-only comparison.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlbumEpoxyModel_{" +
        "album=" + album +
        ", listener=" + clickListener +
        "}" + super.toString();
  }

  public final void bindViews(AlbumHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Each view is read through the holder's delegate with its own properties entry: index 0 for
    // the name, 2 for the count, 3 for the container and 1 for the thumbnail.
    TextView albumNameView = (TextView) holder.albumNameView.getValue(holder, AlbumHolder.properties[0]);
    SnapAlbum album = this.album;
    // album is required. If it was never set, binding throws UninitializedPropertyAccessException
    // naming "album" before any view is touched.
    if (album == null) {
      Intrinsics.throwUninitializedPropertyAccessException("album");
      throw null;
    }
    // The count is shown as its decimal string, so 7 displays "7". The listener goes on the whole
    // container, and a null listener clears one left on a recycled view.
    albumNameView.setText(album.albumName);
    ((TextView) holder.imageCountView.getValue(holder, AlbumHolder.properties[2])).setText(String.valueOf(album.imageCount));
    ((ConstraintLayout) holder.containerView.getValue(holder, AlbumHolder.properties[3])).setOnClickListener(clickListener);
    ImageView imageView = (ImageView) holder.thumbnailView.getValue(holder, AlbumHolder.properties[1]);
    // Coil's enqueue returns at once and fills imageView when the thumbnail is ready, showing the
    // placeholder drawable meanwhile.
    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
    ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
    request.data(album.thumbnailUri);
    request.target(imageView);
    // b(): resetResolvedValues(), which target(ImageView) above already runs.
    request.placeholder(R.drawable.ic_image_place_holder);
    imageLoader.enqueue(request.build());
  }
}
