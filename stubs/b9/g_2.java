// Bridge: b9.g_2 stands for coil.target.Target: c is onStart, b onSuccess, d onError; the real callbacks hand on to them.
package b9;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public interface g_2 extends Target {
    /** onStart */
    default void c(Drawable placeholder) {}

    /** onSuccess */
    default void b(Drawable result) {}

    /** onError */
    default void d(Drawable error) {}

    @Override
    default void onStart(Drawable placeholder) {
        c(placeholder);
    }

    @Override
    default void onSuccess(Drawable result) {
        b(result);
    }

    @Override
    default void onError(Drawable error) {
        d(error);
    }

    /** The drawable the target currently shows (GenericViewTarget.drawable); targets that show one override it. */
    default Drawable e() {
        return null;
    }
}
