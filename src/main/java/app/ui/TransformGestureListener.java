/*
 * Turns pinch callbacks into per-step transform values for one of two owners, fixed by the
 * constructor used: kind 0 for TransformTouchListener, kind 1 for MultiTouchListener. onPinchBegin
 * must run first; it captures the starting focus and span vector and resets scale to 1 and angle
 * to 0. Each onPinch then measures the detector's current readings against that stored state. Kind
 * 0 builds a TransformInfo and hands it to the companion's applyTransform, while kind 1 fills a
 * TransformDelta and passes it to the owner's onTransform callback.
 */
package app.ui;

import android.graphics.PointF;
import android.view.View;

import kotlin.jvm.functions.Function2;
import geometry.VectorMath;
import gesture.PinchListener;
import http2.DialogShower;
import app.ui.preview.MultiTouchListener;
import preview.TransformDelta;
import ixvelio.app.remove.customview.layer.Vector2D;
import touch.PinchDetector;

public final class TransformGestureListener extends PinchListener {
  public float lastAngle;
  public float lastFocusX;
  public float lastFocusY;
  /**
   * Last scale factor seen; reset to 1 at pinch begin so the first kind 1 step compares against no
   * scaling.
   */
  public float lastSpan;
  /**
   * Holds the span vector captured in onPinchBegin, the fixed reference every onPinch measures its
   * angle against.
   */
  public final PointF focus = new PointF();
  public final int kind;
  public final View.OnTouchListener listener;

  public TransformGestureListener(TransformTouchListener listener) {
    this.kind = 0;
    this.listener = listener;
    this.lastSpan = 1.0f;
  }

  public TransformGestureListener(MultiTouchListener listener) {
    this.kind = 1;
    this.listener = listener;
    this.lastSpan = 1.0f;
  }

  @Override
  public final boolean onPinch(View v, PinchDetector detector) {
    switch (kind) {
      case 0:
        float signum = Math.signum(v.getScaleX());
        float flipSign = Math.signum(v.getScaleY()) * signum;
        PointF startSpan = this.focus;
        Vector2D currentSpan = detector.spanVector;
        // A mirrored view swaps the order of the angle arguments.
        float angle =
            flipSign > 0.0f
                ? VectorMath.angleBetween(startSpan, currentSpan)
                : VectorMath.angleBetween(currentSpan, startSpan);
        // Translation is measured from the focus recorded at pinch begin, since this branch never
        // updates lastFocusX or lastFocusY; scale is the detector's factor unchanged.
        TransformInfo transformInfo = new TransformInfo(detector.focusX - lastFocusX, detector.focusY - lastFocusY, detector.getScaleFactor(), angle, v.getPivotX(), v.getPivotY());
        lastSpan = detector.getScaleFactor();
        lastAngle = angle;
        DialogShower dialogShower = TransformTouchListener.Companion;
        DialogShower.applyTransform(v, transformInfo);
        return false;
      default:
        MultiTouchListener multiTouchListener = (MultiTouchListener) listener;
        View view = multiTouchListener.targetView;
        // Without a target view the step is dropped and no tracking state changes.
        if (view == null) {
            return false;
        }
        TransformDelta delta = new TransformDelta();
        // Turns the cumulative factor into a per-step value: with lastSpan 1.0 and factor 1.2,
        // deltaScale is 1.2; a next factor of 1.5 gives 0.3 + 1 = 1.3.
        float scaleChange = detector.getScaleFactor() - lastSpan;
        delta.deltaScale = scaleChange + 1;
        PointF initialSpan = focus;
        float currentAngle = VectorMath.angleBetween(initialSpan, detector.spanVector);
        // The angle is cumulative from the begin vector, so subtracting lastAngle leaves only this
        // step's rotation.
        delta.deltaAngle = currentAngle - lastAngle;
        delta.deltaX = detector.focusX - lastFocusX;
        delta.deltaY = detector.focusY - lastFocusY;
        // Store the current readings so the next call computes its deltas from here.
        lastSpan = detector.getScaleFactor();
        lastAngle = currentAngle;
        lastFocusX = detector.focusX;
        lastFocusY = detector.focusY;
        Function2 callback = multiTouchListener.onTransform;
        if (callback != null) {
            callback.invoke(view, delta);
        }
        return false;
    }
  }

  @Override
  public final boolean onPinchBegin(View v, PinchDetector detector) {
    switch (kind) {
      case 0:
        // Both kinds reset identically: starting focus and span vector are captured, and scale 1
        // with angle 0 means no change yet.
        lastFocusX = detector.focusX;
        lastFocusY = detector.focusY;
        focus.set(detector.spanVector);
        lastSpan = 1.0f;
        lastAngle = 0.0f;
        return true;
      default:
        lastFocusX = detector.focusX;
        lastFocusY = detector.focusY;
        focus.set(detector.spanVector);
        lastSpan = 1.0f;
        lastAngle = 0.0f;
        return true;
    }
  }
}
