/*
 * A value object with five of EditBackgroundUiModel's fields: the selected item, opacity, blur and
 * the two transform infos. It leaves out the bitmap, the list, loading, export, popup and
 * save-count state. Two instances are equal exactly when all five fields match, with hashCode
 * built from the same fields.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import kotlin.jvm.internal.Intrinsics;
import md.BooleanHashMixer;
import app.editor.TransformInfo;
import kotlin.Pair;

public final class HistoryParams {
   public final Pair selectedItemId;
   public final float opacity;
   public final float blur;
   public final TransformInfo objectInfo;
   public final TransformInfo backgroundInfo;

   /**
    * Keeps the given references without copying or checking them. Null is accepted for every
    * object field.
    */
   public HistoryParams(Pair selectedItemId, float opacity, float blur, TransformInfo objectInfo, TransformInfo backgroundInfo) {
      this.selectedItemId = selectedItemId;
      this.opacity = opacity;
      this.blur = blur;
      this.objectInfo = objectInfo;
      this.backgroundInfo = backgroundInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryParams)) {
         return false;
      } else {
         HistoryParams that = (HistoryParams)other;
         // A null selectedItemId equals only another null one.
         if (!Intrinsics.areEqual(this.selectedItemId, that.selectedItemId)) {
            return false;
         } else if (Float.compare(this.opacity, that.opacity) != 0) {
            return false;
         } else if (Float.compare(this.blur, that.blur) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.objectInfo, that.objectInfo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backgroundInfo, that.backgroundInfo);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null selectedItemId starts the result at 0. Each later object field adds its hash, or 0
      // when null, before the next multiply by 31. backgroundInfo is added last, with no multiply
      // after it.
      int result = (this.selectedItemId == null ? 0 : this.selectedItemId.hashCode()) * 31;
      result = BooleanHashMixer.mixFloat(this.opacity, result, 31);
      result = BooleanHashMixer.mixFloat(this.blur, result, 31);
      result = (result + (this.objectInfo == null ? 0 : this.objectInfo.hashCode())) * 31;
      return result + (this.backgroundInfo != null ? this.backgroundInfo.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "HistoryParams(selectedItemId=" + this.selectedItemId + ", opacity=" + this.opacity + ", blur=" + this.blur + ", objectInfo=" + this.objectInfo + ", backgroundInfo=" + this.backgroundInfo + ')';
   }
}
