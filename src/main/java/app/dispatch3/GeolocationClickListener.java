/*
 * Sends a dialog button click to one of two static la_2$h methods, together with a WebView
 * geolocation permission callback and its origin.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.la_2$h;

/**
 * Mode-based DialogInterface.OnClickListener dispatch for la_2$h geolocation.
 *
 * mode 0 -> la_2$h.a(callback, origin, dialog, which)
 * default -> la_2$h.b(callback, origin, dialog, which)
 */
public final class GeolocationClickListener implements DialogInterface.OnClickListener {

    /**
     * Held together with origin and passed unchanged on every click to the method that mode
     * selects.
     */
    public final GeolocationPermissions.Callback callback;
    public final int mode;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback,
                                     String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches get the clicked dialog and which, the button or item index, so one
        // instance can serve any button of the dialog; mode 0 calls a and every other mode calls
        // b.
        switch (this.mode) {
            case 0: la_2$h.a(this.callback, this.origin, dialog, which); break;
            default: la_2$h.b(this.callback, this.origin, dialog, which); break;
        }
    }
}
