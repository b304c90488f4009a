/*
 * Suspend lambda that starts the activity's observers. When run in a coroutine scope, it launches
 * four child coroutines in that scope; each one constructs an observer object around the activity
 * and runs it with the child's continuation. create records the scope, so the body has to run on
 * an instance made by create. invoke does that and then returns Unit whatever the body returns.
 */
package app.remove.state;

import runtime.CoroutineLauncher;

import kotlin.Unit;

import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ObserversLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Scope captured by create and cast back to CoroutineScope in invokeSuspend. It stays null on
    * an instance built directly by the constructor, and the four launches would then get no scope.
    */
   public Object scope;
   public final RemoveObjectActivity activity;

   public ObserversLaunchCoroutine(RemoveObjectActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      ObserversLaunchCoroutine coroutine = new ObserversLaunchCoroutine(this.activity, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ObserversLaunchCoroutine coroutine = (ObserversLaunchCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      RemoveObjectActivity activity = this.activity;
      CoroutineLauncher.launch(scope, null, null, (s, c) -> new ObserveEditorFlow(activity).run(c), 3);
      CoroutineLauncher.launch(scope, null, null, (s, c) -> new ObserveSelectionState(activity).run(c), 3);
      CoroutineLauncher.launch(scope, null, null, (s, c) -> new ObserveHistoryFlow(activity).run(c), 3);
      CoroutineLauncher.launch(scope, null, null, (s, c) -> new ObserveSecondaryFlow(activity).run(c), 3);
      return Unit.INSTANCE;
   }
}
