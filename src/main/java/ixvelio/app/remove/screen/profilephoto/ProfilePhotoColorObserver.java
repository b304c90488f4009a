/*
 * Delegated property value, starting from an empty list, that asks its
 * ProfilePhotoColorEpoxyController for a model rebuild after each assignment. The variant number
 * picks a branch, and every branch does the same thing, including the default for values other
 * than 0 and 1: Intrinsics.y on the property, then requestModelBuild.
 */
package ixvelio.app.remove.screen.profilephoto;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;

import gk.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

public final class ProfilePhotoColorObserver extends ObservableProperty {
    public final int variant;

    public final ProfilePhotoColorEpoxyController controller;

    public ProfilePhotoColorObserver(EmptyList initialValue, ProfilePhotoColorEpoxyController profilePhotoColorEpoxyController, int i) {
        super(initialValue);
        this.variant = i;
        this.controller = profilePhotoColorEpoxyController;
    }

    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int expressionType = this.variant;
        EpoxyController epoxyController = this.controller;
        switch (expressionType) {
            case 0:
                Intrinsics.y(property, "property");
                // oldValue and newValue are not read, so a rebuild is requested on every set, even
                // when the value is unchanged.
                epoxyController.requestModelBuild();
                return;
            case 1:
                Intrinsics.y(property, "property");
                epoxyController.requestModelBuild();
                return;
            default:
                Intrinsics.y(property, "property");
                epoxyController.requestModelBuild();
                return;
        }
    }
}
