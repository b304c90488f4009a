/*
 * Holds an immutable snapshot of every style setting the text editor shows: font index, colors,
 * spacing, line height, alignment, four decoration flags, and opacity, stroke and shadow values.
 * No snapshot is ever mutated. Callers build a new one with copy$default from the old state,
 * replacement values and a bitmask that says which fields to keep. equals and hashCode cover all
 * eighteen fields, which lets the view model's MutableStateFlow tell a real change from an equal
 * value.
 */
package ixvelio.app.remove.screen.editor.addtext;

import kotlin.jvm.internal.Intrinsics;

public final class EditorTextUiState {
   /**
    * Font index, copied into EditorTextStyle as the selected font when the editor commits.
    */
   public final int font;
   /**
    * May be null; the constructor null-checks only textAlignment.
    */
   public final String textColor;
   /**
    * spacing and lineHeight are ints; the sliders truncate their float values before storing them
    * here.
    */
   public final int spacing;
   public final int lineHeight;
   public final EditorTextAlignment textAlignment;
   public final boolean isBold;
   public final boolean isItalic;
   public final boolean isUnderline;
   public final boolean isStrikeThrough;
   public final float textOpacity;
   /**
    * strokeColor and shadowColor use null for no color; the color dialog's reset writes null into
    * them.
    */
   public final String strokeColor;
   public final float strokeOpacity;
   public final float strokeSize;
   public final String shadowColor;
   public final float shadowOpacity;
   public final float shadowBlur;
   public final float shadowAngle;
   public final float shadowDistance;

   /**
    * Takes the fields in the same order as copy$default's parameters and mask bits. Throws when
    * textAlignment is null.
    */
   public EditorTextUiState(int font, String textColor, int spacing, int lineHeight, EditorTextAlignment textAlignment, boolean isBold, boolean isItalic, boolean isUnderline, boolean isStrikeThrough, float textOpacity, String strokeColor, float strokeOpacity, float strokeSize, String shadowColor, float shadowOpacity, float shadowBlur, float shadowAngle, float shadowDistance) {
      super();
      Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
      this.font = font;
      this.textColor = textColor;
      this.spacing = spacing;
      this.lineHeight = lineHeight;
      this.textAlignment = textAlignment;
      this.isBold = isBold;
      this.isItalic = isItalic;
      this.isUnderline = isUnderline;
      this.isStrikeThrough = isStrikeThrough;
      this.textOpacity = textOpacity;
      this.strokeColor = strokeColor;
      this.strokeOpacity = strokeOpacity;
      this.strokeSize = strokeSize;
      this.shadowColor = shadowColor;
      this.shadowOpacity = shadowOpacity;
      this.shadowBlur = shadowBlur;
      this.shadowAngle = shadowAngle;
      this.shadowDistance = shadowDistance;
   }

   // Every field whose bit is set in mask keeps the value of the given state.
   public static EditorTextUiState copy$default(EditorTextUiState state, int font, String textColor, int spacing, int lineHeight, EditorTextAlignment textAlignment, boolean isBold, boolean isItalic, boolean isUnderline, boolean isStrikeThrough, float textOpacity, String strokeColor, float strokeOpacity, float strokeSize, String shadowColor, float shadowOpacity, float shadowBlur, float shadowAngle, float shadowDistance, int mask) {
      // Bits follow field order: 1 font, 2 textColor, 4 spacing, 8 lineHeight, 16 textAlignment,
      // on through 131072 shadowDistance, so all eighteen together make 262143. For example, mask
      // 262139 keeps everything except spacing.
      if ((mask & 1) != 0) {
         font = state.font;
      }

      if ((mask & 2) != 0) {
         textColor = state.textColor;
      }

      if ((mask & 4) != 0) {
         spacing = state.spacing;
      }

      if ((mask & 8) != 0) {
         lineHeight = state.lineHeight;
      }

      if ((mask & 16) != 0) {
         textAlignment = state.textAlignment;
      }

      if ((mask & 32) != 0) {
         isBold = state.isBold;
      }

      if ((mask & 64) != 0) {
         isItalic = state.isItalic;
      }

      if ((mask & 128) != 0) {
         isUnderline = state.isUnderline;
      }

      if ((mask & 256) != 0) {
         isStrikeThrough = state.isStrikeThrough;
      }

      if ((mask & 512) != 0) {
         textOpacity = state.textOpacity;
      }

      if ((mask & 1024) != 0) {
         strokeColor = state.strokeColor;
      }

      if ((mask & 2048) != 0) {
         strokeOpacity = state.strokeOpacity;
      }

      if ((mask & 4096) != 0) {
         strokeSize = state.strokeSize;
      }

      if ((mask & 8192) != 0) {
         shadowColor = state.shadowColor;
      }

      if ((mask & 16384) != 0) {
         shadowOpacity = state.shadowOpacity;
      }

      if ((32768 & mask) != 0) {
         shadowBlur = state.shadowBlur;
      }

      if ((65536 & mask) != 0) {
         shadowAngle = state.shadowAngle;
      }

      if ((131072 & mask) != 0) {
         shadowDistance = state.shadowDistance;
      }

      // The null check runs after masking, so callers may pass null for textAlignment whenever bit
      // 16 is set.
      Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
      return new EditorTextUiState(font, textColor, spacing, lineHeight, textAlignment, isBold, isItalic, isUnderline, isStrikeThrough, textOpacity, strokeColor, strokeOpacity, strokeSize, shadowColor, shadowOpacity, shadowBlur, shadowAngle, shadowDistance);
   }

   @Override
   public final String toString() {
      // Prints font under the label selectedFont; every other label matches its field name.
      return "UiState(selectedFont=" + this.font + ", textColor=" + this.textColor + ", spacing=" + this.spacing + ", lineHeight=" + this.lineHeight + ", textAlignment=" + this.textAlignment + ", isBold=" + this.isBold + ", isItalic=" + this.isItalic + ", isUnderline=" + this.isUnderline + ", isStrikeThrough=" + this.isStrikeThrough + ", textOpacity=" + this.textOpacity + ", strokeColor=" + this.strokeColor + ", strokeOpacity=" + this.strokeOpacity + ", strokeSize=" + this.strokeSize + ", shadowColor=" + this.shadowColor + ", shadowOpacity=" + this.shadowOpacity + ", shadowBlur=" + this.shadowBlur + ", shadowAngle=" + this.shadowAngle + ", shadowDistance=" + this.shadowDistance + ")";
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and null color strings count as
      // 0. This stays consistent with equals, which compares the same eighteen fields.
      int result = Integer.hashCode(this.font) * 31;
      String textColor = this.textColor;
      result = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
      result = v.k_2.c(this.spacing, result, 31);
      result = v.k_2.c(this.lineHeight, result, 31);
      result = (this.textAlignment.hashCode() + result) * 31;
      result = md.a_2.m(this.isBold, result, 31);
      result = md.a_2.m(this.isItalic, result, 31);
      result = md.a_2.m(this.isUnderline, result, 31);
      result = md.a_2.m(this.isStrikeThrough, result, 31);
      result = md.a_2.k(this.textOpacity, result, 31);
      String strokeColor = this.strokeColor;
      result = (result + (strokeColor == null ? 0 : strokeColor.hashCode())) * 31;
      result = md.a_2.k(this.strokeOpacity, result, 31);
      result = md.a_2.k(this.strokeSize, result, 31);
      String shadowColor = this.shadowColor;
      result = (result + (shadowColor == null ? 0 : shadowColor.hashCode())) * 31;
      result = md.a_2.k(this.shadowOpacity, result, 31);
      result = md.a_2.k(this.shadowBlur, result, 31);
      result = md.a_2.k(this.shadowAngle, result, 31);
      return Float.hashCode(this.shadowDistance) + result;
   }

   @Override
   public final boolean equals(Object var1) {
      // Float fields are compared with Float.compare, so two NaN values count as equal while 0.0
      // and -0.0 differ. MutableStateFlow conflates values by equals, so writing a state equal to
      // the current one emits nothing.
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof EditorTextUiState)) {
         return false;
      } else {
         if (this.font != ((EditorTextUiState)var1).font) {
            return false;
         } else if (!Intrinsics.areEqual(this.textColor, ((EditorTextUiState)var1).textColor)) {
            return false;
         } else if (this.spacing != ((EditorTextUiState)var1).spacing) {
            return false;
         } else if (this.lineHeight != ((EditorTextUiState)var1).lineHeight) {
            return false;
         } else if (this.textAlignment != ((EditorTextUiState)var1).textAlignment) {
            return false;
         } else if (this.isBold != ((EditorTextUiState)var1).isBold) {
            return false;
         } else if (this.isItalic != ((EditorTextUiState)var1).isItalic) {
            return false;
         } else if (this.isUnderline != ((EditorTextUiState)var1).isUnderline) {
            return false;
         } else if (this.isStrikeThrough != ((EditorTextUiState)var1).isStrikeThrough) {
            return false;
         } else if (Float.compare(this.textOpacity, ((EditorTextUiState)var1).textOpacity) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.strokeColor, ((EditorTextUiState)var1).strokeColor)) {
            return false;
         } else if (Float.compare(this.strokeOpacity, ((EditorTextUiState)var1).strokeOpacity) != 0) {
            return false;
         } else if (Float.compare(this.strokeSize, ((EditorTextUiState)var1).strokeSize) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.shadowColor, ((EditorTextUiState)var1).shadowColor)) {
            return false;
         } else if (Float.compare(this.shadowOpacity, ((EditorTextUiState)var1).shadowOpacity) != 0) {
            return false;
         } else if (Float.compare(this.shadowBlur, ((EditorTextUiState)var1).shadowBlur) != 0) {
            return false;
         } else if (Float.compare(this.shadowAngle, ((EditorTextUiState)var1).shadowAngle) != 0) {
            return false;
         } else {
            return Float.compare(this.shadowDistance, ((EditorTextUiState)var1).shadowDistance) == 0;
         }
      }
   }
}
