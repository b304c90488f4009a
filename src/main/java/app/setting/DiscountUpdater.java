/*
 * Coroutine body that takes an integer discount and shows it in the settings screen's premium
 * banner. invoke casts the argument to a Number, builds a fresh instance through create that
 * stores the value, and runs invokeSuspend. invokeSuspend reads the activity's view binding and
 * calls setDiscount; it never suspends and always returns Unit.
 */
package app.setting;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import viewbinding.ActivitySettingBinding;

import ixvelio.app.remove.screen.setting.SettingActivity;

public final class DiscountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int discount;
    public final SettingActivity activity;

    public DiscountUpdater(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiscountUpdater discountUpdater = new DiscountUpdater(this.activity, continuation);
        // Any Number is accepted and truncated by intValue, so 12.9 becomes a discount of 12.
        discountUpdater.discount = ((Number) obj).intValue();
        return discountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        DiscountUpdater discountUpdater = (DiscountUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        discountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.discount;
        // The binding is read when this runs rather than captured earlier, so this throws an
        // uninitialized-property exception if it runs before the activity has set its binding.
        ActivitySettingBinding binding = this.activity.binding;
        if (binding != null) {
            binding.premiumBanner.setDiscount(i);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
