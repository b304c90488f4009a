/*
 * Flow collector that routes values to a BaseDialogActivity. Kind 0 forwards UI states to
 * handleErrorState; any other kind drives the loading dialog from UI events.
 */
package app.premium;

import app.ui.state.IdleState;
import app.ui.state.LoadingState;
import app.ui.state.ProgressLoading;
import app.ui.state.UiEvent;
import app.ui.state.UiState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingStateCollector implements FlowCollector {
   // 0 collects error states, any other value collects loading states
   public final int kind;
   public final BaseDialogActivity activity;

   public LoadingStateCollector(BaseDialogActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      BaseDialogActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         activity.handleErrorState((UiState)value);
         // Both branches return Unit without suspending, so the continuation is never used.
         return unit;
      default:
         // LoadingState shows the dialog with an empty message and its cancelable flag. IdleState
         // dismisses it. ProgressLoading shows loading with the text of its message resource. Any
         // other event is ignored.
         UiEvent loadingState = (UiEvent)value;
         activity.getClass();
         Intrinsics.checkNotNullParameter(loadingState, "loadingState");
         if (loadingState instanceof LoadingState) {
            activity.showLoadingDialog("", ((LoadingState)loadingState).cancelable);
         } else if (Intrinsics.areEqual(loadingState, IdleState.INSTANCE)) {
            activity.dismissLoadingDialog();
         } else if (loadingState instanceof ProgressLoading) {
            String message = activity.getString(((ProgressLoading)loadingState).messageRes);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            activity.showLoading(message);
         }

         return unit;
      }
   }
}
