/*
 * Coil decoder factory that null-checks all three arguments and then returns the shared
 * EmptyOverlayProvider for every source. Any image decoded through it therefore becomes the same
 * black drawable.
 */
package app.remove.tasks;

import coil.ImageLoader;
import coil.decode.Decoder;
import coil.request.Options;
import coil.fetch.SourceResult;
import support.RuntimeHelpers;

public final class OverlayRendererFactory implements Decoder.Factory {
    @Override
    public final Decoder create(SourceResult cfg, Options params, ImageLoader context) {
        RuntimeHelpers.checkNotNullParameter(cfg, "<anonymous parameter 0>");
        RuntimeHelpers.checkNotNullParameter(params, "<anonymous parameter 1>");
        RuntimeHelpers.checkNotNullParameter(context, "<anonymous parameter 2>");
        return EmptyOverlayProvider.INSTANCE;
    }
}
