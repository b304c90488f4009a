/*
 * Pairs a row's ConstraintLayout root with its AppCompatImageView; note that the image comes
 * before the root in the constructor's parameters.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ScreenBinding;

public final class IconRowBinding implements ScreenBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;

    public IconRowBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout) {
        this.imageView = appCompatImageView;
        this.root = constraintLayout;
    }
}
