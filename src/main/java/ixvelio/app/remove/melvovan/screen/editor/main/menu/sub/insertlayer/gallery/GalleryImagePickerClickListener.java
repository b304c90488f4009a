/*
 * An Epoxy model click listener that sends a click to one of three static handlers on
 * GalleryImagePickerController. The handler is chosen by the kind set at construction: 0 goes to
 * the empty-image cell, 1 to the camera cell, and any other value to a gallery image. Each branch
 * casts the model and holder to that cell's types. A listener must therefore be attached only to
 * models of its own kind, or the cast throws ClassCastException.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import app.epoxy.models.CameraEpoxyModel;
import app.epoxy.models.CameraHolder;
import epoxy.models.EmptyImageEpoxyModel;
import epoxy.models.EmptyImageHolder;
import app.epoxy.models.SnapImageEpoxyModel;
import app.epoxy.models.SnapImageHolder;

public final class GalleryImagePickerClickListener implements OnModelClickListener {
    public final int kind;
    public final GalleryImagePickerController controller;

    public GalleryImagePickerClickListener(GalleryImagePickerController imagePickerController, int kind) {
        this.kind = kind;
        this.controller = imagePickerController;
    }

    @Override
    public final void onClick(EpoxyModel model, Object object, View view, int n) {
        switch (kind) {
            case 0:
                GalleryImagePickerController.onEmptyClick(this.controller, (EmptyImageEpoxyModel) model, (EmptyImageHolder) object, view, n);
                return;
            case 1:
                GalleryImagePickerController.onCameraClick(this.controller, (CameraEpoxyModel) model, (CameraHolder) object, view, n);
                return;
            default:
                GalleryImagePickerController.onImageClick(this.controller, (SnapImageEpoxyModel) model, (SnapImageHolder) object, view, n);
                return;
        }
    }
}
