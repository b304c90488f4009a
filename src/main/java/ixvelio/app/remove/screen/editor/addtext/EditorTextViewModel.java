/*
 * Holds the text editor's state. It seeds a MutableStateFlow of EditorTextUiState from the
 * EditorTextStyle saved under text_style and exposes setters that each replace one field. Each
 * setter reads the value, builds a copy with copy$default and a single-field mask, and retries
 * compareAndSet until it succeeds. A separate flow carries the font list produced by
 * FontListLoaderKt.loadFontList.
 */
package ixvelio.app.remove.screen.editor.addtext;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.l1_2;
import wo.q1_2;
import wo.t1_2;

public final class EditorTextViewModel extends ViewModel {
   public final SavedStateHandle stateHandle;
   /**
    * Font list stream built from loadFontList and made hot with FlowKt.stateIn.
    */
   public final l1_2<List<FontItem>> styleFlow;
   /**
    * Read and written by the activity's listeners as well as by the setters below, so every writer
    * goes through compareAndSet.
    */
   public final MutableStateFlow<EditorTextUiState> uiState;

   /**
    * Throws IllegalArgumentException when the saved state has no text_style, so the screen must be
    * started with that entry. A value of any other type fails the cast.
    */
   public EditorTextViewModel(SavedStateHandle savedStateHandle) {
      super();
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      this.stateHandle = savedStateHandle;
      this.styleFlow = new wo.l1_2(kotlinx.coroutines.flow.FlowKt.stateIn(new wo.l_2((kotlin.jvm.functions.Function2<Object, Object, Object>) (collector, continuation) -> FontListLoaderKt.loadFontList((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)), i1_2.f(this), t1_2.a(5000L, 2), ql.w_2.a));
      Object savedStyle = savedStateHandle.get("text_style");
      if (savedStyle == null) {
         String message = "Required value was null.".toString();
         throw new IllegalArgumentException(message);
      } else {
         EditorTextStyle style = (EditorTextStyle) savedStyle;
         int font = style.selectedFont;
         // The style's color field becomes textColor in the state; the other fields carry over
         // under matching names.
         String str = style.color;
         int spacing = style.spacing;
         int lineHeight = style.lineHeight;
         EditorTextAlignment editortextalignment = style.textAlignment;
         boolean isBold = style.isBold;
         boolean isItalic = style.isItalic;
         boolean isUnderline = style.isUnderline;
         boolean isStrikeThrough = style.isStrikeThrough;
         float textOpacity = style.textOpacity;
         String strokeColor = style.strokeColor;
         float strokeOpacity = style.strokeOpacity;
         float strokeSize = style.strokeSize;
         String shadowColor = style.shadowColor;
         float shadowOpacity = style.shadowOpacity;
         float shadowBlur = style.shadowBlur;
         float shadowAngle = style.shadowAngle;
         this.uiState = q1_2.c(new EditorTextUiState(font, str, spacing, lineHeight, editortextalignment, isBold, isItalic, isUnderline, isStrikeThrough, textOpacity, strokeColor, strokeOpacity, strokeSize, shadowColor, shadowOpacity, shadowBlur, shadowAngle, style.shadowDistance));
      }
   }

   /**
    * Returns a new read-only list of 20 fixed #RRGGBB strings on each call.
    */
   public static List<String> colorPalette() {
      return kotlin.collections.CollectionsKt.listOf(new String[]{"#000000", "#FFFFFF", "#967BB6", "#9B4F96", "#DA70D6", "#FFC0CB", "#FFDAB9", "#FF7F50", "#FFA07A", "#FFD700", "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080", "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"});
   }

   public final void setTextAlignment(EditorTextAlignment alignment) {
      MutableStateFlow state = this.uiState;

      // retry until no concurrent update slipped in between read and write
      Object expect;
      EditorTextUiState update;
      // Mask 262127 is 262143 minus 16, which replaces only textAlignment. A null alignment makes
      // copy$default throw.
      do {
         expect = state.getValue();
         update = (EditorTextUiState)expect;
      } while (!state.compareAndSet(expect, EditorTextUiState.copy$default(update, 0, (String)null, 0, 0, alignment, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262127)));

   }

   /**
    * Accepts null, which clears the shadow color. Mask 253951 is 262143 minus 8192, so only
    * shadowColor is touched.
    */
   public final void setShadowColor(String shadowColor) {
      MutableStateFlow state = this.uiState;

      Object o;
      EditorTextUiState value;
      do {
         o = state.getValue();
         value = (EditorTextUiState)o;
      } while (!state.compareAndSet(o, EditorTextUiState.copy$default(value, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, shadowColor, 0.0F, 0.0F, 0.0F, 0.0F, 253951)));

   }

   /**
    * Also accepts null. Mask 261119 is 262143 minus 1024, which replaces only strokeColor.
    */
   public final void setStrokeColor(String strokeColor) {
      MutableStateFlow state = this.uiState;

      Object o;
      EditorTextUiState value;
      do {
         o = state.getValue();
         value = (EditorTextUiState)o;
      } while (!state.compareAndSet(o, EditorTextUiState.copy$default(value, 0, (String)null, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, strokeColor, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 261119)));

   }

   /**
    * Unlike the stroke and shadow setters, this rejects null, so the text color cannot be cleared
    * here. Mask 262141 is 262143 minus 2, which replaces only textColor.
    */
   public final void setTextColor(String color) {
      Intrinsics.checkNotNullParameter(color, "color");
      MutableStateFlow state = this.uiState;

      Object expect;
      EditorTextUiState value;
      do {
         expect = state.getValue();
         value = (EditorTextUiState)expect;
      } while (!state.compareAndSet(expect, EditorTextUiState.copy$default(value, 0, color, 0, 0, (EditorTextAlignment)null, false, false, false, false, 0.0F, (String)null, 0.0F, 0.0F, (String)null, 0.0F, 0.0F, 0.0F, 0.0F, 262141)));

   }
}
