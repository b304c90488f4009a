/*
 * Runs a plain no-argument function as a one-argument suspend lambda. invoke builds a fresh copy
 * bound to the given continuation and runs it with Unit. invokeSuspend rethrows a failed result
 * before calling the block, whose return value goes straight back because the block itself cannot
 * suspend.
 */
package app.paging.internal;

public final class InvokeLambdaWrapper extends vl.SuspendLambda implements cm.Function1 {
   public final cm.Function0 $block;

   public InvokeLambdaWrapper(cm.Function0 block, tl.Continuation completion) {
      super(1, completion);
      this.$block = block;
   }

   @Override
   public final tl.Continuation create(tl.Continuation completion) {
      // A new instance per call keeps each run's coroutine state separate from this one's.
      return (tl.Continuation)(new InvokeLambdaWrapper(this.$block, completion));
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object completion) {
      return ((InvokeLambdaWrapper) this.create((tl.Continuation)completion)).invokeSuspend(pl.Unit.a);
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      ul.CoroutineSingletons suspended = ul.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      return this.$block.invoke();
   }
}
