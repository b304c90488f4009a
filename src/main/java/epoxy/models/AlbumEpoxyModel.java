/*
 * Epoxy model for one album cell in view_album_layout. w supplies an AlbumHolder, and both f and v
 * bind through bindAlbum, which sets name, image count, click listener and a thumbnail request.
 * equals and hashCode compare the album and only whether a click listener is set, never which
 * listener.
 */
package epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.model.SnapAlbum;

import ixvelio.app.remove.R;

public final class AlbumEpoxyModel extends i0_2 implements o0 {
    /**
     * Must be set before binding; bindAlbum dereferences it without a null check.
     */
    public SnapAlbum album;
    /**
     * Either null or a wrapper built by the clickListener builder below; it is attached to the
     * holder's root layout on every bind.
     */
    public View.OnClickListener clickListener;

    @Override
    public void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int i, Object obj) {
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public void c(EpoxyController y_2Var) {
        super.c(y_2Var);
        d(y_2Var);
    }

    @Override
    public c0_2 w() {
        // Each call returns a new holder; this model keeps no reference to it.
        return new AlbumHolder();
    }

    /**
     * The thumbnail is loaded asynchronously through the image loader, so the text fields and
     * listener are set immediately while the picture appears later.
     */
    public void bindAlbum(AlbumHolder albumHolder) {
        ((TextView) albumHolder.getTvTitle()).setText(this.album.albumName);
        ((TextView) albumHolder.getTvCount()).setText(String.valueOf(this.album.imageCount));
        ((ConstraintLayout) albumHolder.getRoot()).setOnClickListener(this.clickListener);
        ImageView imageView = (ImageView) albumHolder.getIvThumbnail();
        SnapAlbum snapAlbum = this.album;
        m8.s_2 imageLoader = m8.a_2.a(imageView.getContext());
        x8.i_2 imageRequestBuilder = new x8.i_2(imageView.getContext());
        // The album's thumbnailUri is the request's data, and the ImageView passed next is the
        // target the result is drawn into.
        imageRequestBuilder.c = snapAlbum.thumbnailUri;
        imageRequestBuilder.g(imageView);
        imageRequestBuilder.b();
        // The drawable given here is passed to the builder after the target and before the request
        // is built.
        imageRequestBuilder.e(R.drawable.ic_image_place_holder);
        imageLoader.b(imageRequestBuilder.a());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof AlbumEpoxyModel) && super.equals(obj)) {
            AlbumEpoxyModel albumEpoxyModel = (AlbumEpoxyModel) obj;
            albumEpoxyModel.getClass();
            SnapAlbum snapAlbum = this.album;
            if (snapAlbum == null ? albumEpoxyModel.album != null : !snapAlbum.equals(albumEpoxyModel.album)) {
                return false;
            }
            // Listeners count as equal when both are null or both are non-null, matching the 0 or
            // 1 term in hashCode.
            return (this.clickListener == null) == (albumEpoxyModel.clickListener == null);
        }
        return false;
    }

    @Override
    public void f(Object obj) {
        bindAlbum((AlbumHolder) obj);
    }

    @Override
    public int i() {
        return R.layout.view_album_layout;
    }

    @Override
    public int hashCode() {
        // 28629151 is 31 to the fifth power. With super.hashCode() of 1, a null album and a
        // listener set, the result is 28629151 * 31 + 1 = 887503682.
        int hashCode = super.hashCode() * 28629151;
        SnapAlbum snapAlbum = this.album;
        return ((hashCode + (snapAlbum != null ? snapAlbum.hashCode() : 0)) * 31) + (this.clickListener == null ? 0 : 1);
    }

    @Override
    public g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public void t(Object obj) {
        // The cast is the whole body, so nothing is released from the holder here.
        AlbumHolder albumHolder = (AlbumHolder) obj;
    }

    @Override
    public String toString() {
        return "AlbumEpoxyModel_{album=" + this.album + ", listener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public void v(c0_2 c0_2Var) {
        // Same binding as f, so both entry points produce an identical view.
        bindAlbum((AlbumHolder) c0_2Var);
    }

    // Builder members of the generated model, as the controllers call them.
    @Override
    public AlbumEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AlbumEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public AlbumEpoxyModel album(SnapAlbum album) {
        this.album = album;
        return this;
    }

    public SnapAlbum album() {
        return this.album;
    }

    public AlbumEpoxyModel clickListener(OnModelClickListener<AlbumEpoxyModel, Object> listener) {
        // A null listener clears the field, which then removes any click handler at the next bind.
        this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
        return this;
    }
}
