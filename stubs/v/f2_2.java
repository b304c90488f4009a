// Bridge: v.f2_2 stands for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec under its obfuscated
// member names (g = getValueFromNanos, k = getVelocityFromNanos, h = delayMillis, i = durationMillis); the real
// members hand on to them.
package v;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public interface f2_2 extends VectorizedDurationBasedAnimationSpec<AnimationVector> {
    AnimationVector g(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector k(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    int h();

    int i();

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
                                              AnimationVector initialVelocity) {
        return g(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
                                                 AnimationVector initialVelocity) {
        return k(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default int getDelayMillis() {
        return h();
    }

    @Override
    default int getDurationMillis() {
        return i();
    }
}
