/*
 * A shared callback object that implements four listener interfaces and picks its behaviour from
 * kind and from the class of target. b handles a camera ActivityResult for VideoPickerActivity
 * (kind 1) or for GalleryFragment (other kinds). c returns span sizes for four epoxy controllers.
 * d routes model clicks to AlbumPickerController (kind 0) or to ColorEpoxyController. g applies a
 * chosen aspect ratio to ResizeActivity whatever the kind. Each creator must pair kind with a
 * target of the matching class, or a cast throws ClassCastException when the callback runs.
 */
package ixvelio.app.remove.screen.video.picker;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.i1_2;

import app.lifecycle.IxveLioPrefs;

import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.z0_2;

import epoxy.models.AlbumEpoxyModel;
import epoxy.models.AlbumHolder;

import kotlin.jvm.internal.Intrinsics;

import http2.AppContextProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import ql.u_2;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController;
import ixvelio.app.remove.melvovan.customview.ColorPickItemView;
import ixvelio.app.remove.melvovan.customview.ColorPickerItemModel;
import ixvelio.app.remove.melvovan.data.MelvoVanResizeCustomSize;
import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionController;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoController;
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity;
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeController;

public final class VideoPickerDelegate implements z0_2, f.a_2, f0_2, i1_2 {
    /**
     * Selects the branch in b, c and d, while g ignores it. The same number means different things
     * per method: kind 1 is the video picker case in b, the StockPhotoController case in c and the
     * ColorEpoxyController case in d.
     */
    public final int kind;
    /**
     * Cast to a concrete class inside each branch, so its class must match kind.
     */
    public final Object target;

    public VideoPickerDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void b(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        boolean z = true;
        switch (i) {
            case 1:
                VideoPickerActivity videoPickerActivity = (VideoPickerActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = VideoPickerActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(videoPickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, returns without
                // reading the camera file.
                if (activityResult.getResultCode() != -1) {
                    z = false;
                }
                if (z) {
                    // The camera file is taken from the activity's watermark controller; if it is
                    // null, the result is dropped and nothing is picked.
                    File file = videoPickerActivity.getWatermarkController().cameraFile;
                    if (file != null) {
                        Uri fromFile = Uri.fromFile(file);
                        if (fromFile != null) {
                            // The picked Uri is returned with false as the second argument. Then
                            // the name VIDEO_PICKER_PICKER_CAMERA and an empty Bundle are passed
                            // to bf.a_2.a().a.zzy.
                            videoPickerActivity.returnPickedImage(fromFile, false);
                            Bundle bundle = new Bundle();
                            bf.a_2.a().a.zzy("VIDEO_PICKER_PICKER_CAMERA", bundle);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                GalleryFragment galleryFragment = (GalleryFragment) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = GalleryFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                if (activityResult2.getResultCode() != -1) {
                    z = false;
                }
                if (z) {
                    // Same flow as the video case, but the camera file comes from the fragment's
                    // view model, the image goes to onImagePicked, and the name passed on is
                    // IMAGE_PICKER_CAMERA.
                    File file2 = galleryFragment.getViewModel().cameraFile;
                    if (file2 != null) {
                        Uri fromFile2 = Uri.fromFile(file2);
                        if (fromFile2 != null) {
                            galleryFragment.onImagePicked(fromFile2, false);
                            Bundle bundle2 = new Bundle();
                            bf.a_2.a().a.zzy("IMAGE_PICKER_CAMERA", bundle2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // Span size lookup for the controller chosen by kind.
    @Override
    public final int c(int i, int i1, int i2) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 3:
                // Kinds 3 and 5 delegate to the controllers' static getSpanSize with all three
                // arguments unchanged.
                return CollectionEpoxyController.getSpanSize((CollectionEpoxyController) obj, i, i1, i2);
            case 5:
                return GraphicEpoxyController.getSpanSize((GraphicEpoxyController) obj, i, i1, i2);
            case 6:
                // Kind 6 and the default case divide the first argument by the span count using
                // integer division. For example, 12 with a span count of 4 gives 3, and 7 with 3
                // gives 2. A span count of 0 throws ArithmeticException.
                return i / ((StockCollectionController) obj).getSpanCount();
            default:
                return i / ((StockPhotoController) obj).getSpanCount();
        }
    }

    @Override
    public final void d(com.airbnb.epoxy.EpoxyModel model, Object obj, View view, int i) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                ((AlbumPickerController) obj2).onAlbumClicked((AlbumEpoxyModel) model);
                return;
            default:
                // getCallbacks() is checked for null before the click is forwarded, so nothing
                // happens while no callbacks are set.
                if (((ColorEpoxyController) obj2).getCallbacks() != null) ((ColorEpoxyController) obj2).getCallbacks().onColorPickerClick();
                return;
        }
    }

    @Override
    public final void g(Bundle bundle, String str) {
        ResizeActivity resizeActivity = (ResizeActivity) this.target;
        int i = ResizeActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(resizeActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundleResult");
        // The "data" entry must hold an AspectRatio parcelable; when it is absent, the result is
        // ignored and nothing changes.
        AspectRatio aspectRatio = (AspectRatio) bundle.getParcelable("data");
        if (aspectRatio != null) {
            resizeActivity.setAspectRatio(aspectRatio);
            int width = aspectRatio.getWidth();
            int height = aspectRatio.getHeight();
            Template createCustomTemplate = ResizeActivity.Companion.createCustomTemplate(width, height);
            // Looks for an existing item whose id equals the custom template's id, and stops at
            // the first match.
            Iterator it = ((Iterable) resizeActivity.getController().getItems()).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((Template) next).getId(), createCustomTemplate.getId())) {
                    obj = next;
                    break;
                }
            }
            // The custom template is inserted only when no match exists, at index 1, right after
            // the first item. Inserting at index 1 requires the list to hold at least one item.
            if (obj == null) {
                ResizeController controller = resizeActivity.getController();
                ArrayList arrayList = u_2.J2((Collection) resizeActivity.getController().getItems());
                arrayList.add(1, createCustomTemplate);
                controller.setItems(arrayList);
            }
            // The newly created template is selected in both cases; a size whose id is already
            // present adds no second entry.
            resizeActivity.getController().setSelectedTemplate(createCustomTemplate);
            // Stores the width, the height and the current time in milliseconds. The value is
            // serialised to JSON with Gson and saved under the RESIZE_CUSTOM_SIZE preference.
            MelvoVanResizeCustomSize melvoVanResizeCustomSize = new MelvoVanResizeCustomSize(width, height, System.currentTimeMillis());
            IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
            IxveLioApplication application = AppContextProvider.getApplication();
            try {
                IxveLioPrefs.putStringPref(application, "RESIZE_CUSTOM_SIZE", new com.google.gson.Gson().toJson(melvoVanResizeCustomSize));
            } catch (Exception e) {
                ev.c_2.a.f(e);
            }
        }
    }
}
