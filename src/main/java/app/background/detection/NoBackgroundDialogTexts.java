/*
 * Supplies the string resources for the no-background dialog as a single shared `ErrorState`
 * instance.
 */
package app.background.detection;

import app.ui.state.ErrorState;

import ixvelio.app.remove.R;

/**
 * Each getter returns a fixed resource id, so `INSTANCE` can be reused for every dialog.
 */
public final class NoBackgroundDialogTexts implements ErrorState {
   public static final NoBackgroundDialogTexts INSTANCE = new NoBackgroundDialogTexts();

   @Override
   public Integer getTitleRes() {
      return R.string.no_background_detected_title;
   }

   @Override
   public Integer getBodyRes() {
      return R.string.no_background_detected_body;
   }

   @Override
   public Integer getCloseText() {
      return R.string.common_try_another_photo;
   }

   @Override
   public Integer getRetryText() {
      return R.string.common_continue_edit;
   }

   @Override
   public Integer getIconRes() {
      // No icon resource, so callers receive null here.
      return null;
   }
}
