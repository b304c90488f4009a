/*
 * Shows or hides the splash loading spinner from a Boolean. Each value creates a fresh copy
 * holding it, and the body sets the progress view in the activity binding to visible for true and
 * gone for false.
 */
package splash;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.ProgressView;
import ixvelio.app.remove.screen.splash.SplashScreenActivity;

import app.binding.TypedViewsBinding;

public final class SplashRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final SplashScreenActivity activity;

    public SplashRouteCoroutine(SplashScreenActivity splashScreenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplashRouteCoroutine splashRouteCoroutine = new SplashRouteCoroutine(this.activity, continuation);
        // Unboxes the value, so a null first argument fails here with an exception.
        splashRouteCoroutine.loading = ((Boolean) obj).booleanValue();
        return splashRouteCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        SplashRouteCoroutine splashRouteCoroutine = (SplashRouteCoroutine) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        splashRouteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isLoading = this.loading;
        TypedViewsBinding typedViewsBinding = this.activity.binding;
        // The binding must be set before the first value arrives, or
        // UninitializedPropertyAccessException is thrown.
        if (typedViewsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // thirdView of the binding is cast to ProgressView, and the cast fails if the binding
        // holds another view type there.
        View loadingProgress = (ProgressView) typedViewsBinding.thirdView;
        Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding removes the spinner from layout instead
        // of keeping its space.
        loadingProgress.setVisibility(isLoading ? 0 : 8);
        return Unit.INSTANCE;
    }
}
