/*
 * Loads the image at a stored path into the BeforeAfterImageSlider that forms the fragment's root
 * view. create ignores its argument and returns a new instance with the same fragment and path,
 * and invoke runs it at once and returns Unit.
 */
package app.restore;

import app.remove.tasks.PathUtils;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import hp.BitmapUtils;

import kotlin.Unit;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImageLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RestorationImageResultFragment owner;
   public final String path;

   public ImageLoadLambda(RestorationImageResultFragment owner, String path, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.path = path;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ImageLoadLambda(this.owner, this.path, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ImageLoadLambda lambda = (ImageLoadLambda) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int stable = RestorationImageResultFragment.$stable;
      RestorationImageResultFragment owner = this.owner;
      // requireView throws if the fragment has no view, and the cast fails unless the root view is
      // a BeforeAfterImageSlider, so this must run while that view exists.
      BeforeAfterImageSlider slider = (BeforeAfterImageSlider) owner.requireView();
      Intrinsics.checkNotNullExpressionValue(slider, "vSnapPad");
      owner.getViewModel();
      String path = this.path;
      // A null path throws here. Otherwise the path is converted with PathUtils.toUri and passed,
      // along with the fragment and the slider, to BitmapUtils.loadIntoSlider.
      Intrinsics.checkNotNullParameter(path, "path");
      BitmapUtils.loadIntoSlider(owner, slider, PathUtils.toUri(path));
      return Unit.INSTANCE;
   }
}
