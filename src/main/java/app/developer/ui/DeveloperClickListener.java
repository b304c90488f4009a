/*
 * Click handler whose onClick does nothing beyond reading DeveloperActivity.initMarker.
 */
package app.developer.ui;

import android.view.View;

import ixvelio.app.remove.screen.developer.DeveloperActivity;

public final class DeveloperClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int screen = DeveloperActivity.initMarker;
    }
}
