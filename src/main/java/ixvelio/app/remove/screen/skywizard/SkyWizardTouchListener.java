/*
 * Handles touches for two sky wizard controls, chosen by variant. Variant 0 closes the open filter
 * panel and returns false, so the touched view still receives the event. Any other variant drives
 * the compare button and returns true, consuming every event it sees.
 */
package ixvelio.app.remove.screen.skywizard;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public final class SkyWizardTouchListener implements View.OnTouchListener {
    public final int variant;
    public final SkyWizardActivity activity;

    public SkyWizardTouchListener(SkyWizardActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.variant) {
            case 0:
                onTouch_u24lambda_u240(this.activity, v, event);
                return false;
            default:
                onTouch_u24lambda_u241(this.activity, v, event);
                return true;
        }
    }

    // Closes the filter panel when it is open.
    private static final void onTouch_u24lambda_u240(SkyWizardActivity this$0, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View filterLayout = this$0.getBinding().filterLayout;
        Intrinsics.checkNotNullExpressionValue(filterLayout, "filterLayout");
        if (filterLayout.getVisibility() == 0) {
            this$0.toggleFilterLayout();
        }

    }

    // Shows the original image while the compare button is held.
    private static final void onTouch_u24lambda_u241(SkyWizardActivity this$0, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Masking with 255 (MotionEvent.ACTION_MASK) strips the pointer index bits before
        // comparing with the action codes.
        switch (event.getAction() & 255) {
            // ACTION_DOWN shows the original image, presses the button and logs the compare event.
            case 0:
                this$0.getBinding().editorView.setOriginalImageShown(true);
                this$0.getBinding().compareButton.setPressed(true);
                Bundle params = new Bundle();
                Analytics.getInstance().firebaseAnalytics.zzy("SKY_EDITOR_CLICK_COMPARE", params);
                return;
            case 1:
            // Both ACTION_UP and ACTION_CANCEL restore the edited image; without the cancel case,
            // an aborted gesture would leave the original shown.
            case 3:
                this$0.getBinding().editorView.setOriginalImageShown(false);
                this$0.getBinding().compareButton.setPressed(false);
                return;
            // Moves and other actions change nothing.
            case 2:
            default:
        }
    }
}
