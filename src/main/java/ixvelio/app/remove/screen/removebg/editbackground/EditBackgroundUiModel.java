/*
 * An immutable snapshot of the edit-background screen's state. It holds the bitmap being edited,
 * the background entries, the selected tab and item, opacity and blur, loading state, an exported
 * Uri, a popup flag, two transform infos and a nullable save count. New snapshots come from
 * copy$default, which takes a bitmask saying which arguments to replace with the old model's
 * values. SaveCountUpdater uses it to change only availableSaveCount. equals and hashCode cover
 * every field, so a change to any field gives an unequal snapshot.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import md.BooleanHashMixer;
import app.editor.TransformInfo;
import kotlin.Pair;
import app.ui.state.ProgressLoading;
import app.remove.video.IntHashHelper;

public final class EditBackgroundUiModel {
   public final Bitmap editBitmap;
   /**
    * The field is typed with Background2, but the constructor takes a raw List, so the element
    * type is not checked when the model is built.
    */
   public final List<Background2> backgroundTypes;
   public final int selectedTabIndex;
   /**
    * Pairs the selected background entry with a String. This pair, rather than the tab index,
    * identifies the chosen item.
    */
   public final Pair<Background2, String> selectedItemId;
   public final float opacity;
   public final float blur;
   public final ProgressLoading progressLoading;
   public final Uri exportedUri;
   public final boolean shouldShowSaveImagePopup;
   public final TransformInfo objectInfo;
   public final TransformInfo backgroundInfo;
   /**
    * An Integer, so null is a value of its own, distinct from 0.
    */
   public final Integer availableSaveCount;

   /**
    * Stores every argument as given, with no validation or copying, so the caller's bitmap, list
    * and pair are shared with this snapshot.
    */
   public EditBackgroundUiModel(Bitmap editBitmap, List backgroundTypes, int selectedTabIndex, Pair selectedItemId, float opacity, float blur, ProgressLoading progressLoading, Uri exportedUri, boolean shouldShowSaveImagePopup, TransformInfo objectInfo, TransformInfo backgroundInfo, Integer availableSaveCount) {
      this.editBitmap = editBitmap;
      this.backgroundTypes = backgroundTypes;
      this.selectedTabIndex = selectedTabIndex;
      this.selectedItemId = selectedItemId;
      this.opacity = opacity;
      this.blur = blur;
      this.progressLoading = progressLoading;
      this.exportedUri = exportedUri;
      this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
      this.objectInfo = objectInfo;
      this.backgroundInfo = backgroundInfo;
      this.availableSaveCount = availableSaveCount;
   }

   // Each set bit of mask takes that value from model instead of the argument.
   public static EditBackgroundUiModel copy$default(EditBackgroundUiModel model, Bitmap editBitmap, List backgroundTypes, int selectedTabIndex, Pair selectedItemId, float opacity, float blur, ProgressLoading progressLoading, Uri exportedUri, boolean shouldShowSaveImagePopup, TransformInfo objectInfo, TransformInfo backgroundInfo, Integer availableSaveCount, int mask) {
      if ((mask & 1) != 0) {
         editBitmap = model.editBitmap;
      }

      if ((mask & 2) != 0) {
         backgroundTypes = model.backgroundTypes;
      }

      if ((mask & 4) != 0) {
         selectedTabIndex = model.selectedTabIndex;
      }

      if ((mask & 8) != 0) {
         selectedItemId = model.selectedItemId;
      }

      if ((mask & 16) != 0) {
         opacity = model.opacity;
      }

      if ((mask & 32) != 0) {
         blur = model.blur;
      }

      if ((mask & 64) != 0) {
         progressLoading = model.progressLoading;
      }

      if ((mask & 128) != 0) {
         exportedUri = model.exportedUri;
      }

      if ((mask & 256) != 0) {
         shouldShowSaveImagePopup = model.shouldShowSaveImagePopup;
      }

      if ((mask & 512) != 0) {
         objectInfo = model.objectInfo;
      }

      if ((mask & 1024) != 0) {
         backgroundInfo = model.backgroundInfo;
      }

      if ((mask & 2048) != 0) {
         availableSaveCount = model.availableSaveCount;
      }

      return new EditBackgroundUiModel(editBitmap, backgroundTypes, selectedTabIndex, selectedItemId, opacity, blur, progressLoading, exportedUri, shouldShowSaveImagePopup, objectInfo, backgroundInfo, availableSaveCount);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditBackgroundUiModel)) {
         return false;
      } else {
         EditBackgroundUiModel that = (EditBackgroundUiModel)other;
         // Intrinsics.areEqual is null-safe: two nulls are equal, and a null against a non-null is
         // unequal.
         if (!Intrinsics.areEqual(this.editBitmap, that.editBitmap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundTypes, that.backgroundTypes)) {
            return false;
         } else if (this.selectedTabIndex != that.selectedTabIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedItemId, that.selectedItemId)) {
            return false;
         } else if (Float.compare(this.opacity, that.opacity) != 0) {
            return false;
         } else if (Float.compare(this.blur, that.blur) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressLoading, that.progressLoading)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exportedUri, that.exportedUri)) {
            return false;
         } else if (this.shouldShowSaveImagePopup != that.shouldShowSaveImagePopup) {
            return false;
         } else if (!Intrinsics.areEqual(this.objectInfo, that.objectInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundInfo, that.backgroundInfo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.availableSaveCount, that.availableSaveCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each object field adds its hash, or 0 when null, and the sum is multiplied by 31. The int,
      // float and boolean fields go through the mixInt, mixFloat and mixBoolean helpers, which
      // take the running result and 31.
      int result = (this.editBitmap == null ? 0 : this.editBitmap.hashCode()) * 31;
      result = (result + (this.backgroundTypes == null ? 0 : this.backgroundTypes.hashCode())) * 31;
      result = IntHashHelper.mixInt(this.selectedTabIndex, result, 31);
      result = (result + (this.selectedItemId == null ? 0 : this.selectedItemId.hashCode())) * 31;
      result = BooleanHashMixer.mixFloat(this.opacity, result, 31);
      result = BooleanHashMixer.mixFloat(this.blur, result, 31);
      result = (result + (this.progressLoading == null ? 0 : this.progressLoading.hashCode())) * 31;
      result = (result + (this.exportedUri == null ? 0 : this.exportedUri.hashCode())) * 31;
      result = BooleanHashMixer.mixBoolean(this.shouldShowSaveImagePopup, result, 31);
      result = (result + (this.objectInfo == null ? 0 : this.objectInfo.hashCode())) * 31;
      result = (result + (this.backgroundInfo == null ? 0 : this.backgroundInfo.hashCode())) * 31;
      // The last field is added without a final multiply by 31.
      return result + (this.availableSaveCount != null ? this.availableSaveCount.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "EditBackgroundUiModel(editBitmap=" + this.editBitmap + ", backgroundTypes=" + this.backgroundTypes + ", selectedTabIndex=" + this.selectedTabIndex + ", selectedItemId=" + this.selectedItemId + ", opacity=" + this.opacity + ", blur=" + this.blur + ", progressLoading=" + this.progressLoading + ", exportedUri=" + this.exportedUri + ", shouldShowSaveImagePopup=" + this.shouldShowSaveImagePopup + ", objectInfo=" + this.objectInfo + ", backgroundInfo=" + this.backgroundInfo + ", availableSaveCount=" + this.availableSaveCount + ')';
   }
}
