/*
 * Shared GenericErrorState instance built from null icon and body ids and a fixed third argument,
 * available as DEFAULT.
 */
package app.video.enhance;

import app.ui.state.GenericErrorState;

public final class DefaultIntegerRange extends GenericErrorState {
    public static final DefaultIntegerRange DEFAULT = new DefaultIntegerRange(null, null, 63);

    public DefaultIntegerRange(Integer iconId, Integer bodyId, int ctaResId) {
        super(iconId, bodyId, ctaResId);
    }
}
