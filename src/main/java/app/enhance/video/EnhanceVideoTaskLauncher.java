/*
 * Starts the wait for an enhance-video task's download on the IO dispatcher and hands the waiter
 * the task and a mutable int state. create stores the caller's coroutine scope in waiter.
 * invokeSuspend then launches a TaskDownloadWaiter child in that scope and returns at once,
 * without waiting for the child.
 */
package app.enhance.video;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;

import ixvelio.app.remove.network.model.EnhanceVideoTask;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EnhanceVideoTaskLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    // the coroutine scope this block runs in
    public Object waiter;
    /**
     * The task, passed unchanged to the launched waiter.
     */
    public final EnhanceVideoTask task;
    /**
     * The int state handed to the waiter as its step value; create carries it into every new
     * instance.
     */
    public final MutableIntState anchor;

    public EnhanceVideoTaskLauncher(EnhanceVideoTask task, MutableIntState anchor, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.anchor = anchor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnhanceVideoTaskLauncher launcher = new EnhanceVideoTaskLauncher(this.task, this.anchor, continuation);
        // Storing the scope here lets invokeSuspend launch the child into the caller's scope, so
        // the child is cancelled along with that scope.
        launcher.waiter = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        EnhanceVideoTaskLauncher launcher = (EnhanceVideoTaskLauncher) create((CoroutineScope) param1, (Continuation) param2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) waiter;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        MutableIntState step = this.anchor;
        EnhanceVideoTask task = this.task;
        // runs the download wait on the IO dispatcher
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new TaskDownloadWaiter(task, step, null));
        // Returns before the child finishes, because launch does not wait for the download wait to
        // complete.
        return Unit.INSTANCE;
    }
}
