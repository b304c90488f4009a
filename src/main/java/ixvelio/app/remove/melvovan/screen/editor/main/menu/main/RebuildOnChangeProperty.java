/*
 * Kotlin observable-property delegate that asks the owning menu controller to rebuild its Epoxy
 * models after each assignment to the delegated property. The index given at construction selects
 * a branch in afterChange. Every branch runs the same property check and rebuild request, so all
 * indexes behave alike.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Observable delegate of the menu controller: every change of the observed value rebuilds the models.
public final class RebuildOnChangeProperty extends ObservableProperty {

    public RebuildOnChangeProperty(Object initialValue, EditorMainMenuEpoxyController editorMainMenuEpoxyController, int index) {
        super(initialValue);

        this.index = index;
        this.controller = editorMainMenuEpoxyController;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int index = this.index;
        EpoxyController controller = this.controller;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                controller.requestModelBuild();
                return;
        }
    }

    public final int index;
    public final EditorMainMenuEpoxyController controller;
}
