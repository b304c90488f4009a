/*
 * Routes epoxy model clicks to the matching static handler on VideoPickerController, with kind
 * choosing the model type: 0 for gallery images, 1 for empty images, and any other value for
 * camera models. The model, holder, view and position pass through unchanged.
 */
package ixvelio.app.remove.screen.video.picker;

import android.view.View;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.z0_2;

import epoxy.models.CameraEpoxyModel;
import epoxy.models.CameraHolder;
import epoxy.models.EmptyImageEpoxyModel;
import epoxy.models.EmptyImageHolder;
import epoxy.models.GalleryImageEpoxyModel;
import epoxy.models.GalleryImageHolder;

public final class VideoPickerModelClickListener implements z0_2 {
    public final int kind;
    public final VideoPickerController controller;

    public VideoPickerModelClickListener(VideoPickerController videoPickerController, int i) {
        this.kind = i;
        this.controller = videoPickerController;
    }

    @Override
    public final void d(com.airbnb.epoxy.EpoxyModel model, Object obj, View view, int i) {
        int i2 = this.kind;
        VideoPickerController videoPickerController = this.controller;
        switch (i2) {
            case 0:
                // The casts must match kind; a listener built with the wrong kind for its model
                // throws ClassCastException on click.
                VideoPickerController.onGalleryImageClick(videoPickerController, (GalleryImageEpoxyModel) model, (GalleryImageHolder) obj, view, i);
                return;
            case 1:
                VideoPickerController.onEmptyImageClick(videoPickerController, (EmptyImageEpoxyModel) model, (EmptyImageHolder) obj, view, i);
                return;
            default:
                VideoPickerController.onCameraModelClick(videoPickerController, (CameraEpoxyModel) model, (CameraHolder) obj, view, i);
                return;
        }
    }
}
