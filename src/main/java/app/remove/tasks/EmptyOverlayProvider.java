package app.remove.tasks;

import android.graphics.drawable.ColorDrawable;

import kotlin.coroutines.Continuation;
import overlay.OverlayProvider;
import overlay.OverlayResult;

/**
 * Provider that always yields an opaque black drawable without suspending.
 */
public final class EmptyOverlayProvider implements OverlayProvider {
    public static final EmptyOverlayProvider INSTANCE = new EmptyOverlayProvider();

    @Override
    public final Object provide(Continuation continuation) {
        // -16777216 is 0xFF000000, which is opaque black.
        return new OverlayResult(new ColorDrawable(-16777216), false);
    }
}
