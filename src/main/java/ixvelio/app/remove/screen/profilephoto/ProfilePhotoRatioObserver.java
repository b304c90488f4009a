/*
 * Observable property for ProfilePhotoRatioEpoxyController, starting from an empty list, that
 * requests a model build whenever it is assigned. Variant 0, variant 1 and any other value all run
 * the same steps: Intrinsics.y on the property, then requestModelBuild.
 */
package ixvelio.app.remove.screen.profilephoto;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;

import gk.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

public final class ProfilePhotoRatioObserver extends ObservableProperty {
    public final int variant;

    public final ProfilePhotoRatioEpoxyController controller;

    public ProfilePhotoRatioObserver(EmptyList initialValue, ProfilePhotoRatioEpoxyController profilePhotoRatioEpoxyController, int i) {
        super(initialValue);
        this.variant = i;
        this.controller = profilePhotoRatioEpoxyController;
    }

    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int i = this.variant;
        EpoxyController epoxyController = this.controller;
        switch (i) {
            case 0:
                Intrinsics.y(property, "property");
                // Runs after every set because oldValue and newValue are not compared, so
                // assigning an equal list still triggers a rebuild.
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
