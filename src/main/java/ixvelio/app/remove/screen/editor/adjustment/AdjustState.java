/*
 * Immutable pair of the selected adjustment id and a map from id to value, with equals, hashCode
 * and toString all based on both fields.
 */
package ixvelio.app.remove.screen.editor.adjustment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AdjustState {
  public final String selectedAdjustId;

  public final Map<String, Float> adjustValues;

  public AdjustState(String selectedAdjustId, Map<String, Float> adjustValues) {
    this.selectedAdjustId = selectedAdjustId;
    this.adjustValues = adjustValues;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AdjustState)) return false;

    final AdjustState adjustState = (AdjustState) o;
    final String selectedAdjustId2 = adjustState.selectedAdjustId;
    // Intrinsics.areEqual treats two nulls as equal, so equals also copes with null fields.
    if (!Intrinsics.areEqual(selectedAdjustId, selectedAdjustId2)) {
      return false;
    }
    if (!Intrinsics.areEqual(adjustValues, adjustState.adjustValues)) return false;

    return true;
  }

  @Override public int hashCode() {
    // Unlike equals, hashCode calls hashCode on both fields directly and so needs them non-null;
    // the result is 31 times the id's hash plus the map's hash.
    int result = selectedAdjustId.hashCode();
    result = 31 * result;
    return result + adjustValues.hashCode();
  }

  @Override public String toString() {
    return "AdjustState(selectedAdjustId=" + selectedAdjustId + ", adjustValues=" + adjustValues
            + ")";
  }
}
