/*
 * Holds one ImageView, set once in the constructor, as a ScreenBinding.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import ui.ScreenBinding;

public final class ImageOnlyBinding implements ScreenBinding {
    public final ImageView imageView;

    public ImageOnlyBinding(@NonNull ImageView imageView) {
        this.imageView = imageView;
    }
}
