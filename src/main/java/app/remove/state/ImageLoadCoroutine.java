/*
 * Suspend lambda that loads a bitmap for a key using the view model's application context. create
 * copies the key and view model into a fresh instance bound to the given continuation. invoke
 * builds that instance and runs its body with Unit, and the body returns the loaded bitmap as the
 * coroutine's result.
 */
package app.remove.state;

import imaging.BitmapLoader;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String key;
   public final RemoveObjectViewModel repository;

   public ImageLoadCoroutine(String key, Continuation continuation, RemoveObjectViewModel repository) {
      super(2, continuation);
      this.key = key;
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ImageLoadCoroutine(this.key, continuation, this.repository);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ImageLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure. Otherwise loadBitmap is called as a
      // plain call, so the body has no suspension point.
      kotlin.ResultKt.throwOnFailure(result);
      return BitmapLoader.loadBitmap(this.repository.appContext, this.key);
   }
}
