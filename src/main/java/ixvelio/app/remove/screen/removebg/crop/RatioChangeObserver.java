/*
 * Delegated-property observer that asks the ratio controller to rebuild its models after the
 * observed value is assigned. The type id picks a branch, but all three branches check that the
 * property is non-null and call requestModelBuild. ObservableProperty calls afterChange on every
 * assignment, even when the new value equals the old one.
 */
package ixvelio.app.remove.screen.removebg.crop;

import kotlin.properties.ObservableProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class RatioChangeObserver<T> extends ObservableProperty<T> {

    public final int $r8$classId;
    public final RatioEpoxyController ratioController;

    public RatioChangeObserver(T initialValue, RatioEpoxyController epoxy, int type) {
        super(initialValue);
        this.$r8$classId = type;
        this.ratioController = epoxy;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        int i = this.$r8$classId;
        com.airbnb.epoxy.EpoxyController epoxy = this.ratioController;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                epoxy.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                epoxy.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                epoxy.requestModelBuild();
                return;
        }
    }
}
