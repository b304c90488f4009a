package ixvelio.app.remove.screen.skywizard;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the sky wizard's lazy properties.
 */
final class SkyWizardInitializers {
    /**
     * The background item's loading spinner, the app's loading rotation: a full turn about the
     * view's centre every 700 ms at even speed, repeated forever.
     */
    static final Function0<RotateAnimation> loadingAnimation = () -> {
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1);
        animation.setDuration(700L);
        return animation;
    };

    private SkyWizardInitializers() {
    }
}
