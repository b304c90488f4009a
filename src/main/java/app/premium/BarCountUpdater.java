/*
 * Pushes each received count to the editor's bottom bar as a two-argument suspend block. invoke
 * builds a fresh copy through create, with the first argument stored in count, then runs
 * invokeSuspend on that copy. invokeSuspend reads the bar from the activity and sets the count
 * only when the bar is present.
 */
package app.premium;

import com.bumptech.glide.ResultUtils;

import ixvelio.app.remove.customview.EditorBottomBar;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BarCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the argument passed to create; invokeSuspend casts it to Integer, so any other type
    * fails with ClassCastException.
    */
   public Object count;
   public final BaseEditorActivity activity;

   public BarCountUpdater(BaseEditorActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      BarCountUpdater updater = new BarCountUpdater(this.activity, continuation);
      updater.count = value;
      return updater;
   }

   public final Object invoke(Object value, Object continuation) {
      BarCountUpdater updater = (BarCountUpdater)this.create(value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      Integer count = (Integer)this.count;
      EditorBottomBar bar = this.activity.getBottomBar();
      if (bar != null) {
         bar.setCount(count);
      }

      return Unit.INSTANCE;
   }
}
