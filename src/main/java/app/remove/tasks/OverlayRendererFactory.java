package app.remove.tasks;

import loader.OverlayContext;
import overlay.OverlayFactory;
import overlay.OverlayProvider;
import params.OverlayParams;
import render.RenderConfig;
import support.RuntimeHelpers;

/**
 * Factory that ignores every parameter and always returns the shared empty provider.
 */
public final class OverlayRendererFactory implements OverlayFactory {
    @Override
    public final OverlayProvider create(RenderConfig cfg, OverlayParams params, OverlayContext context) {
        // The null checks still run, so passing null throws even though the values are unused.
        RuntimeHelpers.checkNotNullParameter(cfg, "<anonymous parameter 0>");
        RuntimeHelpers.checkNotNullParameter(params, "<anonymous parameter 1>");
        RuntimeHelpers.checkNotNullParameter(context, "<anonymous parameter 2>");
        return EmptyOverlayProvider.INSTANCE;
    }
}
