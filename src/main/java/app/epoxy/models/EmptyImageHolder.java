package app.epoxy.models;

import app.lifecycle.ViewBoundEpoxyModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import ixvelio.app.remove.R;

/**
 * Holder of the empty-gallery cell (view_empty_image_layout); root, the "add photo" container, is
 * looked up by id from the bound view on first access (properties[0] names it for a missing id).
 */
public final class EmptyImageHolder extends ViewBoundEpoxyModel {
    public static final KProperty[] properties = {
        Reflection.property1(new PropertyReference1Impl(EmptyImageHolder.class, "root", "getRoot()Landroid/widget/LinearLayout;", 0)),
    };
    public final ReadOnlyProperty root = viewBindingLazy(R.id.vAddPhoto);
}
