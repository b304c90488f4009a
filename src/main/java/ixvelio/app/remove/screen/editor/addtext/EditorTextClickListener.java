/*
 * Handles the text editor's buttons, with one action per listener instance. Action 0 commits: it
 * pairs the typed text with a style rebuilt from the current view-model state, returns both as the
 * activity result, and finishes. The other actions either set an alignment through the view model
 * or flip one of the four decoration flags. Flag changes use the same read, copy and compareAndSet
 * loop as the slider listener.
 */
package ixvelio.app.remove.screen.editor.addtext;

import android.content.Intent;
import android.view.View;

import databinding.ActivityTextInputBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorTextClickListener implements View.OnClickListener {
   /**
    * Action codes are 0 commit, 1 strikethrough, 2 left, 3 right, 4 center alignment, 5 bold, 6
    * italic, and any other value underline.
    */
   public final int action;
   public final EditorTextInputActivity activity;

   public EditorTextClickListener(EditorTextInputActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      EditorTextInputActivity activity = this.activity;
      switch(action) {
      case 0: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ActivityTextInputBinding binding = activity.binding;
         // binding is a late-set property, so a click that arrives before the activity assigns it
         // throws an uninitialized-property exception here.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String text = String.valueOf(binding.edtText.getText());
         EditorTextViewModel viewModel = activity.getViewModel();
         // The style that opened the editor must still be in the saved state under text_style.
         // Without it the commit throws IllegalArgumentException.
         Object savedStyle = viewModel.stateHandle.get("text_style");
         if (savedStyle == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         }

         EditorTextStyle style = (EditorTextStyle)savedStyle;
         MutableStateFlow uiState = viewModel.uiState;
         // Every property except the id is taken from the live state, so all edits made on this
         // screen carry into the result.
         int selectedFont = ((EditorTextUiState)uiState.getValue()).font;
         String textColor = ((EditorTextUiState)uiState.getValue()).textColor;
         int spacing = ((EditorTextUiState)uiState.getValue()).spacing;
         int lineHeight = ((EditorTextUiState)uiState.getValue()).lineHeight;
         EditorTextAlignment textAlignment = ((EditorTextUiState)uiState.getValue()).textAlignment;
         boolean isBold = ((EditorTextUiState)uiState.getValue()).isBold;
         boolean isItalic = ((EditorTextUiState)uiState.getValue()).isItalic;
         boolean isUnderline = ((EditorTextUiState)uiState.getValue()).isUnderline;
         boolean isStrikeThrough = ((EditorTextUiState)uiState.getValue()).isStrikeThrough;
         float textOpacity = ((EditorTextUiState)uiState.getValue()).textOpacity;
         String strokeColor = ((EditorTextUiState)uiState.getValue()).strokeColor;
         float strokeOpacity = ((EditorTextUiState)uiState.getValue()).strokeOpacity;
         float strokeSize = ((EditorTextUiState)uiState.getValue()).strokeSize;
         String shadowColor = ((EditorTextUiState)uiState.getValue()).shadowColor;
         float shadowOpacity = ((EditorTextUiState)uiState.getValue()).shadowOpacity;
         float shadowBlur = ((EditorTextUiState)uiState.getValue()).shadowBlur;
         float shadowAngle = ((EditorTextUiState)uiState.getValue()).shadowAngle;
         float shadowDistance = ((EditorTextUiState)uiState.getValue()).shadowDistance;
         // Only the id is taken from the saved style, so the result keeps the identity of the
         // style passed in.
         UUID id = style.id;
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
         EditorTextStyle resultStyle = new EditorTextStyle(id, selectedFont, textColor, spacing, lineHeight, textAlignment, isBold, isItalic, isUnderline, isStrikeThrough, textOpacity, strokeColor, strokeOpacity, strokeSize, shadowColor, shadowOpacity, shadowBlur, shadowAngle, shadowDistance);
         Intent intent = new Intent();
         intent.putExtra("text_value", text);
         intent.putExtra("text_style", resultStyle);
         // -1 is Activity.RESULT_OK. finish closes the screen right after the result intent with
         // both extras is set.
         activity.setResult(-1, intent);
         activity.finish();
         return;
      }
      case 1: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         EditorTextViewModel viewModel = activity.getViewModel();
         // The flipped value is computed once before the loop. If compareAndSet has to retry, it
         // writes that same value rather than flipping the newer state again.
         boolean strikeThrough = !((EditorTextUiState)activity.getViewModel().uiState.getValue()).isStrikeThrough;
         MutableStateFlow uiState = viewModel.uiState;

         Object expect;
         EditorTextUiState current;
         // Mask 261887 is 262143 minus 256, which replaces only isStrikeThrough.
         do {
            expect = uiState.getValue();
            current = (EditorTextUiState)expect;
         } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, strikeThrough, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 261887)));
         return;
      }
      case 2: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // The alignment cases go through the view model setter, which replaces only
         // textAlignment.
         activity.getViewModel().setTextAlignment(EditorTextAlignment.LEFT);
         return;
      }
      case 3: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setTextAlignment(EditorTextAlignment.RIGHT);
         return;
      }
      case 4: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getViewModel().setTextAlignment(EditorTextAlignment.CENTER);
         return;
      }
      case 5: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         EditorTextViewModel viewModel = activity.getViewModel();
         // Same pattern as strikethrough: the flag is negated once, then mask 262111 (262143 minus
         // 32) swaps in only isBold.
         boolean bold = !((EditorTextUiState)activity.getViewModel().uiState.getValue()).isBold;
         MutableStateFlow uiState = viewModel.uiState;

         Object expect;
         EditorTextUiState current;
         do {
            expect = uiState.getValue();
            current = (EditorTextUiState)expect;
         } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, bold, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262111)));
         return;
      }
      case 6: {
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         EditorTextViewModel viewModel = activity.getViewModel();
         // Mask 262079 is 262143 minus 64, which swaps in only isItalic.
         boolean italic = !((EditorTextUiState)activity.getViewModel().uiState.getValue()).isItalic;
         MutableStateFlow uiState = viewModel.uiState;

         Object expect;
         EditorTextUiState current;
         do {
            expect = uiState.getValue();
            current = (EditorTextUiState)expect;
         } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, italic, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262079)));
         return;
      }
      default: {
         // Default covers 7 and any unlisted action. Mask 262015 is 262143 minus 128, which swaps
         // in only isUnderline.
         int topInsetHeight = EditorTextInputActivity.topInsetHeight;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         EditorTextViewModel viewModel = activity.getViewModel();
         boolean underline = !((EditorTextUiState)activity.getViewModel().uiState.getValue()).isUnderline;
         MutableStateFlow uiState = viewModel.uiState;

         Object expect;
         EditorTextUiState current;
         do {
            expect = uiState.getValue();
            current = (EditorTextUiState)expect;
         } while (!uiState.compareAndSet(expect, EditorTextUiState.copy$default(current, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, underline, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262015)));
         return;
      }
      }
   }
}
