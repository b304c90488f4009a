/*
 * Coroutine block that shows an integer percentage as a discount badge on a TierSelectDialog.
 * create copies the incoming Number into percent on a fresh instance, and invoke builds that
 * instance and runs invokeSuspend at once. invokeSuspend reads the dialog's lazily created binding
 * and updates discountView. The body never suspends, so each value is applied synchronously and
 * invoke returns Unit.
 */
package app.popup;

import android.widget.TextView;

import app.binding.TierSelectBinding;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int percent;
    public final /* synthetic */ TierSelectDialog owner;

    public DiscountTextUpdater(TierSelectDialog tierSelectDialog, Continuation continuation) {
        super(2, continuation);
        this.owner = tierSelectDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiscountTextUpdater discountTextUpdater = new DiscountTextUpdater(this.owner, continuation);
        // Each emitted value gets its own instance, so percent belongs to that call alone.
        discountTextUpdater.percent = ((Number) obj).intValue();
        return discountTextUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        DiscountTextUpdater discountTextUpdater = (DiscountTextUpdater) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        discountTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);
        int i = this.percent;
        int i2 = TierSelectDialog.ID;
        TextView discountView = ((TierSelectBinding) this.owner.bindingLazy.getValue()).discountView;
        Intrinsics.checkNotNull(discountView);
        // A positive percent shows the badge (VISIBLE), and zero or negative hides it with GONE.
        // For example, 20 shows "-20%" and 0 hides the view, though its text is still set.
        discountView.setVisibility(i > 0 ? 0 : 8);
        discountView.setText("-" + i + "%");
        return Unit.INSTANCE;
    }
}
