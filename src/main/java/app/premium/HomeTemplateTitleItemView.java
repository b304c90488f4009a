/*
 * Runs as a resumable state machine: invoke builds a fresh instance through create for each start,
 * so label begins at 0, and invokeSuspend starts one collectLatest and returns either the
 * suspension marker or Unit. When the coroutine resumes, label 1 sends it to the branch that only
 * checks the result and finishes.
 */
package app.premium;

import com.bumptech.glide.ResultUtils;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine that the editor activities start in onCreate: it collects the view model's remaining
 * count and hands each value to BarCountUpdater, which shows it in the bottom bar.
 */
public final class HomeTemplateTitleItemView extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the first step, 1 once collectLatest was started; any other value ends in the
    * IllegalStateException.
    */
   public int label;
   public final BaseEditorActivity activity;

   public HomeTemplateTitleItemView(BaseEditorActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   /**
    * The scope argument is not kept; only the activity carries over to the new instance.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return new HomeTemplateTitleItemView(this.activity, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((HomeTemplateTitleItemView)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            // A failure handed to the first step is rethrown before the collection starts.
            ResultUtils.throwOnFailure(result);
            // Set before the call, so a resume goes to case 1 and never starts a second
            // collection.
            this.label = 1;
            // collectLatest drops BarCountUpdater's work on an older count when a newer one
            // arrives; the marker suspends this coroutine while the collection runs.
            if (FlowKt.collectLatest(this.activity.getViewModel().remainingCount, new BarCountUpdater(this.activity, null), this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A failure from the collection is rethrown on resume; otherwise the coroutine ends
            // with Unit.
            ResultUtils.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
