/*
 * Shared GenericErrorState instance with no icon or body id and a fixed third constructor
 * argument, exposed as DEFAULT.
 */
package app.video.enhance;

import app.ui.state.GenericErrorState;

public final class DefaultIntegerBounds extends GenericErrorState {
    public static final DefaultIntegerBounds DEFAULT = new DefaultIntegerBounds(null, null, 63);

    public DefaultIntegerBounds(Integer iconId, Integer bodyId, int ctaResId) {
        super(iconId, bodyId, ctaResId);
    }
}
