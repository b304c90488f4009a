package ixvelio.app.remove.screen.removebg.editbackground;

import kotlin.jvm.functions.Function2;
import tl.f_2;
import ul.a_2;
import vl.i_2;
import wo.d2_2;

/**
 * Coroutine step that writes a new available-save count into the screen state.
 */
public final class SaveCountUpdater extends i_2 implements Function2 {
   public Object L$1;
   public final EditBackgroundViewModel this$0;

   public SaveCountUpdater(EditBackgroundViewModel viewModel, f_2 completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final f_2 create(Object value, f_2 completion) {
      SaveCountUpdater updater = new SaveCountUpdater(this.this$0, completion);
      updater.L$1 = value;
      return updater;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SaveCountUpdater updater = (SaveCountUpdater) this.create((Integer) p1, (f_2) p2);
      pl.c0_2 unit = pl.c0_2.a;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.x1($result);
      // A null count is stored as is.
      Integer count = (Integer) this.L$1;
      d2_2 state = this.this$0.state;
      Object expected;
      EditBackgroundUiModel current;
      // Retry until the new save count is stored atomically.
      do {
         Object value;
         expected = value = state.getValue();
         current = (EditBackgroundUiModel) value;
      } while (!state.j(expected, EditBackgroundUiModel.copy$default(current, null, null, 0, null, 0.0F, 0.0F, null, null, false, null, null, count, 2047)));
      return pl.c0_2.a;
   }
}
