/*
 * Coroutine body that refreshes a BeforeAfterVideoSlider in one pass. It applies the slider's
 * progress, then recomputes view offsets and seek-bar width from the engine of the SnapZoomLayout
 * in its binding. It never suspends, so it completes on its first run and returns Unit; create and
 * invoke follow the same pattern as the other coroutine bodies, building a fresh instance bound to
 * the given continuation.
 */
package app.trimmer;

import kotlin.Unit;

import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SliderEngineSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BeforeAfterVideoSlider slider;

    public SliderEngineSync(BeforeAfterVideoSlider beforeAfterVideoSlider, Continuation continuation) {
        super(2, continuation);
        this.slider = beforeAfterVideoSlider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SliderEngineSync(slider, continuation);
    }

    @Override // cm.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((SliderEngineSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Progress is applied before the offset and width updates, which then read the engine
        // state.
        BeforeAfterVideoSlider.applyProgress(slider);
        BeforeAfterVideoSlider beforeAfterVideoSlider = slider;
        // backgroundEditor must be a SnapZoomLayout, or this cast throws ClassCastException.
        beforeAfterVideoSlider.updateViewOffsets(((SnapZoomLayout) beforeAfterVideoSlider.binding.backgroundEditor).getEngine());
        BeforeAfterVideoSlider beforeAfterVideoSlider2 = slider;
        beforeAfterVideoSlider2.updateSeekBarWidth(((SnapZoomLayout) beforeAfterVideoSlider2.binding.backgroundEditor).getEngine());
        return Unit.INSTANCE;
    }
}
