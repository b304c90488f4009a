// Bridge: ei.m_2 stands for static helpers of several libraries merged into one class (Compose runtime, ui, foundation, material3, Lottie); members hand on to them.
package ei;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class m_2 {
    private m_2() {}

    // Divider's JVM name carries the Dp/Color mangling suffix, which Java source cannot spell.
    private static final MethodHandle DIVIDER = find(DividerKt.class, "Divider-9IZ8Weo");
    private static final MethodHandle HORIZONTAL_DIVIDER = find(DividerKt.class, "HorizontalDivider-9IZ8Weo");

    private static MethodHandle find(Class<?> owner, String name) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name,
                MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Both handles are set in static initialisers, so a lookup that fails here stops m_2
            // from loading at all; every member, k, q and the rest included, then fails, not only
            // the two divider calls.
            throw new IllegalStateException(e);
        }
    }

    private static void call(MethodHandle handle, Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        try {
            handle.invokeExact(modifier, thickness, color, (Composer) composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** material3 Divider(modifier, thickness, color) */
    public static void d(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        call(DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    /** material3 HorizontalDivider(modifier, thickness, color) */
    public static void j(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        call(HORIZONTAL_DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content) */
    public static void k(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
                         Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
                         boolean userScrollEnabled, Function1 content, Object composer, int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content, (Composer) composer, changed, defaults);
    }

    /** SelectionContainer(modifier, content) */
    public static void q(Modifier modifier, Function2 content, Object composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(modifier, content, (Composer) composer, changed, defaults);
    }

    /** ScrollableState.animateScrollBy(value, animationSpec); the caller hands the distance as an int */
    public static Object K(ScrollableState state, int value, AnimationSpec<Float> animationSpec, Continuation<? super Float> continuation) {
        // The int widens to float before the call, so only whole distances reach animateScrollBy
        // through this bridge, whereas the library function takes any float distance.
        return ScrollExtensionsKt.animateScrollBy(state, (float) value, animationSpec, continuation);
    }

    /** painterResource(id) */
    public static Painter N0(int id, Object composer, int changed) {
        return PainterResources_androidKt.painterResource(id, (Composer) composer, changed);
    }

    /** rememberLottieComposition(spec) with every other argument at its default */
    public static LottieCompositionResult R0(LottieCompositionSpec spec, Object composer) {
        return RememberLottieCompositionKt.rememberLottieComposition(spec, null, null, null, null, null, (Composer) composer, 0, 62);
    }

    /** rememberSaveableStateHolder() */
    public static SaveableStateHolder S0(Object composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder((Composer) composer, 0);
    }

    /** StateFlow.collectAsState() */
    public static <T> State<T> V(StateFlow<? extends T> flow, Object composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, (Composer) composer, 0, 1);
    }

    /** androidx.paging cachedIn(flow, scope): the paged flow shared within the scope. */
    public static <T> kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>> O(
            kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>> flow, kotlinx.coroutines.CoroutineScope scope) {
        return androidx.paging.CachedPagingDataKt.cachedIn(flow, scope);
    }
}
