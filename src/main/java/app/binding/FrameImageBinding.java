/*
 * Plain holder for a root view, one FrameLayout and two ImageViews. The constructor stores each
 * argument unchanged and checks nothing, so the @NonNull marks are annotations only.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ui.ScreenBinding;

public final class FrameImageBinding implements ScreenBinding {
    @NonNull public final View root;
    @NonNull public final ImageView imageFirst;
    @NonNull public final FrameLayout frame;
    @NonNull public final ImageView imageSecond;

    public FrameImageBinding(@NonNull View rootView, @NonNull ImageView imageFirstView, @NonNull FrameLayout frameView, @NonNull ImageView imageSecondView) {
        this.root = rootView;
        this.imageFirst = imageFirstView;
        this.frame = frameView;
        this.imageSecond = imageSecondView;
    }
}
