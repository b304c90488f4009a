package app.epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.ViewBoundEpoxyModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

/**
 * Holder of an album row; each view is looked up by id from the bound view on first access
 * (properties[i] names the view for the error of a missing id).
 */
public final class AlbumHolder extends ViewBoundEpoxyModel {
    public static final KProperty[] properties = {
        Reflection.property1(new PropertyReference1Impl(AlbumHolder.class, "albumNameView", "getAlbumNameView()Landroid/widget/TextView;", 0)),
        Reflection.property1(new PropertyReference1Impl(AlbumHolder.class, "thumbnailView", "getThumbnailView()Landroid/widget/ImageView;", 0)),
        Reflection.property1(new PropertyReference1Impl(AlbumHolder.class, "imageCountView", "getImageCountView()Landroid/widget/TextView;", 0)),
        Reflection.property1(new PropertyReference1Impl(AlbumHolder.class, "containerView", "getContainerView()Landroidx/constraintlayout/widget/ConstraintLayout;", 0)),
    };
    public final ReadOnlyProperty albumNameView = viewBindingLazy(R.id.tvName);
    public final ReadOnlyProperty thumbnailView = viewBindingLazy(R.id.ivThumbnail);
    public final ReadOnlyProperty imageCountView = viewBindingLazy(R.id.tvCount);
    public final ReadOnlyProperty containerView = viewBindingLazy(R.id.rootLayout);
}
