/*
 * Coroutine body that resizes a bitmap to the brush view's current temporary bounds and hands the
 * resized copy to a callback. create() copies the captured bitmap, view and callback into a fresh
 * instance for each run, and invoke() runs that instance's body at once. The body never suspends.
 */
package app.imageedit;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;

public final class ScaleBrushBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bitmap bitmap;
   public final BrushImageView brushView;
   public final Function1 callback;

   public ScaleBrushBitmap(Bitmap bitmap, BrushImageView brushView, Function1 callback, Continuation completion) {
      super(2, completion);
      this.bitmap = bitmap;
      this.brushView = brushView;
      this.callback = callback;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ScaleBrushBitmap(this.bitmap, this.brushView, this.callback, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ScaleBrushBitmap)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      BrushImageView view = this.brushView;
      // The float bounds are truncated, so 300.7 by 200.2 gives 300 by 200. Bounds under one pixel
      // give 0, which createScaledBitmap rejects with IllegalArgumentException.
      int width = (int)view.getTempBounds().width();
      int height = (int)view.getTempBounds().height();
      // Passing false turns off bilinear filtering while scaling.
      Bitmap scaled = Bitmap.createScaledBitmap(this.bitmap, width, height, false);
      this.callback.invoke(scaled);
      return Unit.INSTANCE;
   }
}
