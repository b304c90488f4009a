/*
 * Handles clicks for face list models in Epoxy. Id 0 sends a click to the controller's image
 * handler, and any other id sends it to the face handler. The model, bound view, clicked view and
 * position are passed on unchanged.
 */
package app.enhance;

import android.view.View;

import app.epoxy.face.AdditionalFaceEpoxyModel;
import app.epoxy.face.FaceBindingView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.remove.screen.enhance.FacesController;

public final class FaceClickHandler implements OnModelClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FacesController f$0;

    @Override // com.airbnb.epoxy.OnModelClickListener
    public final void onClick(EpoxyModel epoxyModel, Object obj, View view, int i) {
        int i2 = this.$r8$classId;
        FacesController facesController = this.f$0;
        // These casts assume the listener is attached only to AdditionalFaceEpoxyModel with a
        // FaceBindingView. Any other pair throws ClassCastException.
        AdditionalFaceEpoxyModel additionalFaceEpoxyModel = (AdditionalFaceEpoxyModel) epoxyModel;
        FaceBindingView faceBindingView = (FaceBindingView) obj;
        switch (i2) {
            case 0:
                FacesController.onImageClick(facesController, additionalFaceEpoxyModel, faceBindingView, view, i);
                return;
            default:
                FacesController.onFaceClick(facesController, additionalFaceEpoxyModel, faceBindingView, view, i);
                return;
        }
    }

    public /* synthetic */ FaceClickHandler(FacesController facesController, int i) {
        this.$r8$classId = i;
        this.f$0 = facesController;
    }
}
