/*
 * Supplies one fixed ErrorState for an unknown error through the shared INSTANCE: resource ids for
 * title, body and the retry label, and null for both the icon and the close label.
 */
package ls;

import app.ui.state.ErrorState;

import ixvelio.app.remove.R;

public final class ErrorPopupStrings implements ErrorState {
   public static final ErrorPopupStrings INSTANCE = new ErrorPopupStrings();

   @Override
   public Integer getBodyRes() {
      return R.string.popup_error_unknown_body;
   }

   @Override
   public Integer getCloseText() {
      return null;
   }

   @Override
   public Integer getIconRes() {
      return null;
   }

   @Override
   public Integer getRetryText() {
      return R.string.common_close;
   }

   @Override
   public Integer getTitleRes() {
      return R.string.popup_error_unknown_title;
   }
}
