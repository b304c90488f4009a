/*
 * Immutable value holding one transform step: translation, scale factor, rotation angle and the
 * pivot to apply them around, with value-based equals, hashCode and toString so steps can be
 * compared and logged.
 */
package app.ui;

import hashing.BooleanHashMixer;

public final class TransformInfo {
  public final float deltaAngle;
  public final float deltaScale;
  public final float deltaX;
  public final float deltaY;
  public final float pivotX;
  public final float pivotY;

  /**
   * Arguments run deltaX, deltaY, deltaScale, deltaAngle, then pivot; scale comes before angle,
   * unlike the field order above, so callers must keep this order.
   */
  public TransformInfo(float deltaX, float deltaY, float deltaScale, float deltaAngle, float pivotX, float pivotY) {
    this.deltaX = deltaX;
    this.deltaY = deltaY;
    this.deltaScale = deltaScale;
    this.deltaAngle = deltaAngle;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TransformInfo)) {
      return false;
    }
    TransformInfo that = (TransformInfo) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, keeping equals
    // consistent with Float.hashCode.
    return Float.compare(deltaX, that.deltaX) == 0 &&
          Float.compare(deltaY, that.deltaY) == 0 &&
          Float.compare(deltaScale, that.deltaScale) == 0 &&
          Float.compare(deltaAngle, that.deltaAngle) == 0 &&
          Float.compare(pivotX, that.pivotX) == 0 &&
          Float.compare(pivotY, that.pivotY) == 0;
  }

  @Override
  public final int hashCode() {
    // The mixer folds fields in from deltaX outward through pivotX, and pivotY's hash is added
    // last.
    return Float.hashCode(pivotY) +
        BooleanHashMixer.combine(pivotX,
            BooleanHashMixer.combine(deltaAngle,
                BooleanHashMixer.combine(deltaScale,
                    BooleanHashMixer.combine(deltaY,
                        Float.hashCode(deltaX) * 31,
                        31),
                    31),
                31),
            31);
  }

  @Override
  public final String toString() {
    return "TransformInfo(deltaX=" +
        deltaX + ", deltaY=" +
        deltaY + ", deltaScale=" +
        deltaScale + ", deltaAngle=" +
        deltaAngle + ", pivotX=" +
        pivotX + ", pivotY=" +
        pivotY + ")";
  }
}
