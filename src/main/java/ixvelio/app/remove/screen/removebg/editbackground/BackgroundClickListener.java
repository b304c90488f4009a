/*
 * A click listener that forwards each click to one of three static handlers on
 * BackgroundSelectionController. The handler is chosen by an integer fixed at construction, and
 * the controller and the clicked view are passed along.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;

public final class BackgroundClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The controller passed to whichever handler the type selects.
     */
    public final BackgroundSelectionController this$0;

    public BackgroundClickListener(BackgroundSelectionController backgroundSelectionController, int i) {
        this.type = i;
        this.this$0 = backgroundSelectionController;
    }

    // The type selects which controller handler receives the click.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BackgroundSelectionController.onFirstOptionClick(this.this$0, view);
                return;
            case 1:
                BackgroundSelectionController.onSecondOptionClick(this.this$0, view);
                return;
            // Any type other than 0 or 1, negatives included, goes to the third handler.
            default:
                BackgroundSelectionController.onThirdOptionClick(this.this$0, view);
                return;
        }
    }
}
