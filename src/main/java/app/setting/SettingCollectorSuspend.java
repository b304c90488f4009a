/*
 * Coroutine that ties the settings flow observer to the activity's lifecycle. On its first run it
 * calls repeatOnLifecycle with STARTED, which launches a new ObserveSettingsFlowSuspend each time
 * the activity reaches STARTED and cancels it when the activity drops below that state; the call
 * returns only once the lifecycle is destroyed. label tracks the state machine, so a resumed call
 * just rethrows a failure or returns Unit.
 */
package app.setting;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.screen.setting.SettingActivity;

public final class SettingCollectorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingActivity activity;

    public SettingCollectorSuspend(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingCollectorSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingCollectorSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            Lifecycle.State q_2Var = Lifecycle.State.STARTED;
            SettingActivity settingActivity = this.activity;
            ObserveSettingsFlowSuspend observeSettingsFlowSuspend = new ObserveSettingsFlowSuspend(settingActivity, null);
            // label is set before the call so that, if repeatOnLifecycle suspends, the later
            // resume enters the label 1 branch instead of starting a second observer.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(settingActivity, q_2Var, observeSettingsFlowSuspend, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Any label other than 0 or 1 means the state machine was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
