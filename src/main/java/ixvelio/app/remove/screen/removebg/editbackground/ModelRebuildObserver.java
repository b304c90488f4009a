/*
 * A property-change callback tied to BackgroundSelectionController. After the observed value is
 * set, it asks the controller to rebuild its models.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import fm.a_2;
import kotlin.reflect.KProperty;

public final class ModelRebuildObserver extends a_2 {
    /**
     * Selects a case in afterChange, but every case calls requestModelBuild, so its value does not
     * change the behaviour.
     */
    public final int type;
    public final BackgroundSelectionController this$0;

    public ModelRebuildObserver(BackgroundSelectionController backgroundSelectionController, int i) {
        super(null);
        this.type = i;
        this.this$0 = backgroundSelectionController;
    }

    // Any change of the observed property rebuilds the controller's models.
    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        // The old and new values are not compared here, so each call requests a rebuild.
        switch (this.type) {
            case 0:
                this.this$0.requestModelBuild();
                return;
            case 1:
                this.this$0.requestModelBuild();
                return;
            default:
                this.this$0.requestModelBuild();
                return;
        }
    }
}
