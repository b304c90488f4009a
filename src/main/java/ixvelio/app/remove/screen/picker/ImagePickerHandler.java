package ixvelio.app.remove.screen.picker;

import android.net.Uri;

import wo.b2_2;

/**
 * Starts, observes and resets the asynchronous pickup of one image for a named service.
 */
public interface ImagePickerHandler {
    void cancel();

    /**
     * Observed by the navigator, which reacts to loading, failure and success states.
     */
    b2_2 getPickupState();


    void pickupImage(Uri uri, String service);


}
