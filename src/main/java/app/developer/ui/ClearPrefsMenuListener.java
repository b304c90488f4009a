/*
 * Menu item handler that wipes every entry in the "snap_edit" shared preferences file when tapped,
 * then reports the click as handled.
 */
package app.developer.ui;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import http2.AppContextProvider;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.developer.DeveloperActivity;

public final class ClearPrefsMenuListener implements MenuItem.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int screen = DeveloperActivity.initMarker;
        Intrinsics.checkNotNullParameter(item, "it");
        IxveLioApplication app = IxveLioApplication.instance;
        // Mode 0 is MODE_PRIVATE. commit() writes to disk synchronously on the calling thread
        // before onMenuItemClick returns true.
        AppContextProvider.getAppContext().getSharedPreferences("snap_edit", 0).edit().clear().commit();
        return true;
    }
}
