/*
 * Coroutine body that scrolls a LUT filter menu's recycler to a given position while the menu's
 * scrollListenerEnabled flag is false, then sets the flag to true once BundleBuilder.delay(100)
 * finishes. invoke makes a fresh copy through create and runs it. invokeSuspend is a two-state
 * machine: state 0 scrolls and waits, and state 1 resumes after the wait.
 */
package app.filter.lut;

import kotlin.jvm.functions.Function2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mbridge.msdk.video.signal.communication.cAP.sMANRi;

import p3.BundleBuilder;

import kotlin.Unit;

import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LutScrollSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LutFilterMenuView menuView;
    public final int position;
    /**
     * 0 before the scroll has run, 1 once the wait has started.
     */
    public int state;

    public LutScrollSuspendLambda(LutFilterMenuView lutFilterMenuView, int i, Continuation continuation) {
        super(2, continuation);
        menuView = lutFilterMenuView;
        position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LutScrollSuspendLambda(menuView, position, continuation);
    }

    @Override // cm.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LutScrollSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state;
        LutFilterMenuView lutFilterMenuView = menuView;
        if (i != 0) {
            if (i != 1) {
                // Any state other than 0 or 1 is rejected with an IllegalStateException.
                throw new IllegalStateException(sMANRi.yiQbepsMnQTe);
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // The flag is cleared before the scroll and set again only after the wait, so it stays
            // false for the whole scroll.
            lutFilterMenuView.scrollListenerEnabled = false;
            ((EpoxyRecyclerView) lutFilterMenuView.binding.extraView).scrollToPosition(position);
            // Set before suspending, so that a resumed call skips the scroll and goes straight to
            // setting the flag again.
            this.state = 1;
            // If the delay suspends, the marker is returned and the body later resumes in state 1;
            // if the delay completes at once, execution falls through.
            if (BundleBuilder.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths end here, so the flag is always set to true again unless a failure was thrown
        // first.
        lutFilterMenuView.scrollListenerEnabled = true;
        return Unit.INSTANCE;
    }
}
