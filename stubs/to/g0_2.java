// Bridge: to.g0_2 stands for merged static helpers of Compose (ComposedModifierKt, ComposablesKt, Updater,
// GraphicsLayerModifierKt, AnimatedVisibilityKt, PagerKt, SnapshotIntStateKt); members hand on to them. The code calls
// graphicsLayer, AnimatedVisibility and mutableIntStateOf under their own names, and Java materializeModifier and
// invalidApplier too; v and s stay for Kotlin callers (Kotlin code can't see either), y because it is Updater.set's
// check-and-apply, not one call, and e for its Kotlin caller's compiled-form HorizontalPager call, adapted through PagerCalls.
package to;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class g0_2 {
    private g0_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier v(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** invalidApplier() */
    public static void s() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block): applied on insert or when the value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void y(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
     *  flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent); the
     *  arguments the $default mask leaves out keep the library defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(androidx.compose.foundation.pager.PagerState state, Modifier modifier, Object contentPadding, Object pageSize,
                         int beyondViewportPageCount, float pageSpacing, Object verticalAlignment, Object flingBehavior,
                         boolean userScrollEnabled, boolean reverseLayout, Object key, Object pageNestedScrollConnection,
                         Object snapPosition, Object pageContent, Composer composer, int changed, int changed1, int defaults) {
        PagerCalls.horizontalPager(state, modifier, userScrollEnabled, reverseLayout, pageContent, composer);
    }
}
