/*
 * Reacts to each SplashUiState handed to it by scheduling the matching navigation on the splash
 * activity. A fresh copy is created per state, with the state stored in a field. The body then
 * picks one of three actions and posts it through launchWithViewLifecycle on the binding's root
 * container, with a delay argument of 300. A state that matches none of the three branches is
 * ignored.
 */
package splash;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui3.AppExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.CapturedFlagAction;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.splash.SplashScreenActivity;

import app.binding.TypedViewsBinding;

public final class SplashEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, from the first argument of invoke, and read by the body.
     */
    public Object state;
    public final SplashScreenActivity activity;

    public SplashEffectCoroutine(SplashScreenActivity splashScreenActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashScreenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplashEffectCoroutine splashEffectCoroutine = new SplashEffectCoroutine(this.activity, continuation);
        splashEffectCoroutine.state = obj;
        return splashEffectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it runs to the end here and Unit is returned.
        SplashEffectCoroutine splashEffectCoroutine = (SplashEffectCoroutine) create((SplashUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splashEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplashUiState splashUiState = (SplashUiState) this.state;
        boolean isLoadingState = splashUiState instanceof LoadingState;
        SplashScreenActivity splashScreenActivity = this.activity;
        // LoadingState is matched by type because it carries a flag. The other two are matched by
        // equality with their INSTANCE, and their equals accepts any instance of the class.
        if (isLoadingState) {
            boolean shouldOpenPremium = ((LoadingState) splashUiState).shouldOpenPremium;
            TypedViewsBinding typedViewsBinding = splashScreenActivity.binding;
            if (typedViewsBinding == null) {
                // binding is a late-initialised property, so reading it before the activity has
                // set it throws UninitializedPropertyAccessException rather than continuing with
                // null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root = typedViewsBinding.getContainer();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The action receives the activity and the shouldOpenPremium flag, with 4 passed
            // through as its third argument.
            AppExtensionsKt.launchWithViewLifecycle(root, 300L, new CapturedFlagAction(splashScreenActivity, shouldOpenPremium, 4));
        } else if (Intrinsics.areEqual(splashUiState, PremiumState.INSTANCE)) {
            TypedViewsBinding typedViewsBinding2 = splashScreenActivity.binding;
            if (typedViewsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root2 = typedViewsBinding2.getContainer();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            // PremiumState posts SplashNavigation with 1, and IdleState below posts it with 0. The
            // activity and the delay are the same in both.
            AppExtensionsKt.launchWithViewLifecycle(root2, 300L, new SplashNavigation(splashScreenActivity, 1));
        } else if (Intrinsics.areEqual(splashUiState, IdleState.INSTANCE)) {
            TypedViewsBinding typedViewsBinding3 = splashScreenActivity.binding;
            if (typedViewsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root3 = typedViewsBinding3.getContainer();
            Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            AppExtensionsKt.launchWithViewLifecycle(root3, 300L, new SplashNavigation(splashScreenActivity, 0));
        }
        return Unit.INSTANCE;
    }
}
