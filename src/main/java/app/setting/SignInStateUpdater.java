/*
 * Coroutine body that applies one UiState to the settings screen's sign-in area. invoke casts the
 * incoming value to UiState, create stores it in a fresh instance, and invokeSuspend shows either
 * the sign-in call to action or the account name, never both. It finishes without suspending and
 * returns Unit, so it can be run once per emitted state.
 */
package app.setting;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import viewbinding.ActivitySettingBinding;

import ixvelio.app.remove.screen.setting.SettingActivity;

public final class SignInStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the UiState handed to create; it is typed Object and cast back in invokeSuspend.
     */
    public Object uiState;
    public final SettingActivity activity;

    public SignInStateUpdater(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignInStateUpdater signInStateUpdater = new SignInStateUpdater(this.activity, continuation);
        signInStateUpdater.uiState = obj;
        return signInStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a UiState fails here with ClassCastException before any view
        // changes.
        SignInStateUpdater signInStateUpdater = (SignInStateUpdater) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        signInStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.uiState;
        boolean z = uiState.isLoggedIn;
        String str = uiState.userName;
        SettingActivity settingActivity = this.activity;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE: logged in hides the sign-in button and
        // shows the name, and logged out does the reverse.
        if (z) {
            // The binding is fetched again and checked before each view access; a binding not yet
            // set throws at the first check, before any view changes.
            ActivitySettingBinding binding = settingActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ctaSignIn = binding.ctaSignIn;
            Intrinsics.checkNotNullExpressionValue(ctaSignIn, "ctaSignIn");
            ctaSignIn.setVisibility(8);
            ActivitySettingBinding binding2 = settingActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View accountName = binding2.accountName;
            Intrinsics.checkNotNullExpressionValue(accountName, "accountName");
            accountName.setVisibility(0);
            ActivitySettingBinding binding3 = settingActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The name is set only in the logged-in branch; logging out hides the name view but
            // leaves its old text in place.
            binding3.accountName.setText(str);
        } else {
            ActivitySettingBinding binding4 = settingActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ctaSignIn2 = binding4.ctaSignIn;
            Intrinsics.checkNotNullExpressionValue(ctaSignIn2, "ctaSignIn");
            ctaSignIn2.setVisibility(0);
            ActivitySettingBinding binding5 = settingActivity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View accountName2 = binding5.accountName;
            Intrinsics.checkNotNullExpressionValue(accountName2, "accountName");
            accountName2.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
