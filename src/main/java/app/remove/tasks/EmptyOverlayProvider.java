/*
 * Coil decoder that ignores its source and always returns an opaque black (0xFF000000)
 * ColorDrawable; false is the DecodeResult isSampled flag.
 */
package app.remove.tasks;

import android.graphics.drawable.ColorDrawable;

import kotlin.coroutines.Continuation;
import coil.decode.Decoder;
import coil.decode.DecodeResult;

public final class EmptyOverlayProvider implements Decoder {
    public static final EmptyOverlayProvider INSTANCE = new EmptyOverlayProvider();

    @Override
    public final Object decode(Continuation continuation) {
        return new DecodeResult(new ColorDrawable(-16777216), false);
    }
}
