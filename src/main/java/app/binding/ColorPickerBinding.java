/*
 * Inflates or binds the crop layout and keeps its root and its CropImageView, which is stored as a
 * plain View. inflate hands the inflated view to bind, which throws naming the crop view's id when
 * that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageView;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

/** View binding of the crop screen of the remove-background job (fragment_crop_image, with its crop view). */
public final class ColorPickerBinding implements ScreenBinding {
    public final View root;
    public final View cropImageView;

    public ColorPickerBinding(@NonNull View root, View cropImageView) {
        this.root = root;
        this.cropImageView = cropImageView;
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds fragment_crop_image. */
    @NonNull
    public static ColorPickerBinding bind(@NonNull View view) {
        int id = R.id.cropImageView;
        CropImageView cropImageView = view.findViewById(id);
        if (cropImageView != null) {
            return new ColorPickerBinding(view, cropImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
