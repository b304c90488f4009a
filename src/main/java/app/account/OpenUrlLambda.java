/*
 * Opens the payment-update address held in the screen's UI state with an Android VIEW intent, then
 * clears that address. The address is read from the Compose State passed in, while the clearing
 * write goes to the view model's MutableStateFlow. When the address is null or empty, no activity
 * is started and the state is left as it is.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function2;


import com.mbridge.msdk.foundation.same.a.ODmC.Wfgp;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OpenUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final ProfileViewModel viewModel;
   public final State uiStateFlow;

   public OpenUrlLambda(Context context, ProfileViewModel viewModel, State uiStateFlow, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.viewModel = viewModel;
      this.uiStateFlow = uiStateFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ProfileViewModel viewModel = this.viewModel;
      State uiStateFlow = this.uiStateFlow;
      // The value argument is ignored; the new instance only carries over the context, the view
      // model and the State.
      return new OpenUrlLambda(context, viewModel, uiStateFlow, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      OpenUrlLambda lambda = (OpenUrlLambda) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      State uiStateFlow = this.uiStateFlow;
      String url = ((UiState) uiStateFlow.getValue()).updatePaymentUrl;
      // Both null and the empty string skip the whole block, so no intent is fired and
      // updatePaymentUrl is not cleared.
      if (url != null && url.length() != 0) {
         String target = ((UiState) uiStateFlow.getValue()).updatePaymentUrl;
         // The State is read a second time here, so a null can appear if it changed after the
         // check above; a constant string is used in that case.
         if (target == null) {
            target = Wfgp.mhNglEJlkoImNTr;
         }

         Context context = this.context;
         Intrinsics.checkNotNullParameter(context, "<this>");
         // Any Throwable from startActivity, such as no app being able to handle the address, is
         // caught, so the clearing step below still runs.
         try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)));
         } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
         }

         // Clear the payment URL once it has been opened.
         MutableStateFlow uiState = this.viewModel.uiState;
         Object value;
         // Mask 31 is 1+2+4+8+16, so every field except updatePaymentUrl (bit 32) is kept, and
         // that field becomes null.
         while (!uiState.compareAndSet(value = uiState.getValue(), UiState.copy((UiState) value, null, null, null, false, false, null, 31))) {
         }
      }

      return Unit.INSTANCE;
   }
}
