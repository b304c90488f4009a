package app.paging.internal;

/**
 * Suspend lambda that just runs a plain block, letting a non-suspending Function0 be passed where
 * a suspending Function1 is expected.
 */
public final class InvokeLambdaWrapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
   public final kotlin.jvm.functions.Function0 $block;

   public InvokeLambdaWrapper(kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation completion) {
      super(1, completion);
      this.$block = block;
   }

   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
      return (kotlin.coroutines.Continuation)(new InvokeLambdaWrapper(this.$block, completion));
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object completion) {
      // Each invocation builds a fresh instance bound to the given continuation, so one wrapper
      // can be invoked more than once.
      return ((InvokeLambdaWrapper) this.create((kotlin.coroutines.Continuation)completion)).invokeSuspend(pl.Unit.a);
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result holds a failure; only then is the block run.
      com.bumptech.glide.e_2.x1(result);
      return this.$block.invoke();
   }
}
