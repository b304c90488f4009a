/*
 * Contract for starting an image pickup, observing its state, and resetting it.
 */
package ixvelio.app.remove.screen.picker;

import android.net.Uri;

import kotlinx.coroutines.flow.StateFlow;

public interface ImagePickerHandler {
    void cancel();

    StateFlow getPickupState();


    void pickupImage(Uri uri, String service);


}
