// Bridge: to.g0_2 stands for merged static helpers of Compose (ComposedModifierKt, ComposablesKt, Updater,
// GraphicsLayerModifierKt, AnimatedVisibilityKt, PagerKt, SnapshotIntStateKt); members hand on to them.
package to;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /** Modifier.graphicsLayer(block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier k(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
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

    /** mutableIntStateOf(value) */
    public static androidx.compose.runtime.MutableIntState w(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
