package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is a single ImageView.
 */
public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView imageView;

    public ImageOnlyBinding(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }
}
