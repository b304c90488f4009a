/*
 * Backs a property of EditorFilterMenuEpoxyController with a Kotlin ObservableProperty that starts
 * from the given Serializable value. After each assignment, afterChange asks the controller to
 * rebuild its models, so updating the property is enough to refresh the filter list.
 */
package ixvelio.app.remove.screen.editor.customview;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class EditorFilterMenuPropertyObserver extends ObservableProperty {
    // Selects which observed controller property this instance belongs to.
    public final int propertyId;
    public final EditorFilterMenuEpoxyController controller;

    public EditorFilterMenuPropertyObserver(Serializable serializable, EditorFilterMenuEpoxyController editorFilterMenuEpoxyController, int i) {
        super(serializable);
        this.propertyId = i;
        this.controller = editorFilterMenuEpoxyController;
    }

    /**
     * Every propertyId, whether 0 to 3 or any other value, takes the same path: the property must
     * be non-null, then requestModelBuild runs. The old and new values are not compared, so
     * assigning an equal value also triggers a rebuild.
     */
    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        int i = this.propertyId;
        EditorFilterMenuEpoxyController editorFilterMenuEpoxyController = this.controller;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                editorFilterMenuEpoxyController.requestModelBuild();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                editorFilterMenuEpoxyController.requestModelBuild();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                editorFilterMenuEpoxyController.requestModelBuild();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(property, "property");
                editorFilterMenuEpoxyController.requestModelBuild();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                editorFilterMenuEpoxyController.requestModelBuild();
                return;
        }
    }
}
