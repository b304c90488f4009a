/*
 * Handles touches on a view, panning it with one finger while feeding every event to a pinch
 * detector and a gesture detector. Down records the first pointer's position and id; move, when no
 * pinch is running, applies a translation from that point through the companion's applyTransform.
 * When a tracked pointer lifts, tracking moves to another pointer; up and cancel clear the tracked
 * id.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import editor.EditorGestureListener;
import http2.DialogShower;
import touch.PinchDetector;

public final class TransformTouchListener implements View.OnTouchListener {
  /**
   * Shared transform applier, also used by the kind 0 TransformGestureListener this class creates.
   */
  public static final DialogShower Companion = new DialogShower(25, 0);
  /**
   * -1 means no pointer is tracked; findPointerIndex then returns -1 and moves are ignored.
   */
  public int activePointerId = -1;
  public final GestureDetector gestureDetector;
  public float lastTouchX;
  public float lastTouchY;
  public final PinchDetector scaleDetector;

  public TransformTouchListener(Context context, EditorGestureListener gestureListener) {
    this.scaleDetector = new PinchDetector(new TransformGestureListener(this));
    this.gestureDetector = new GestureDetector(context, gestureListener);
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Both detectors see the event before it is handled here, so inProgress already reflects this
    // event.
    scaleDetector.onTouchEvent(view, event);
    gestureDetector.onTouchEvent(event);
    int action = event.getAction();
    // Same as getActionMasked(), because the masked bits are a subset of the full action.
    int maskedAction = event.getActionMasked() & action;
    if (maskedAction != 0) {
      if (maskedAction != 1) {
        // ACTION_MOVE pans only while no pinch is running, so a two-finger gesture is not also
        // dragged.
        if (maskedAction == 2) {
          if (!scaleDetector.inProgress) {
            int pointerIndex = event.findPointerIndex(activePointerId);
            if (pointerIndex != -1) {
              float x = event.getX(pointerIndex);
              float y = event.getY(pointerIndex);
              // lastTouchX and lastTouchY are not updated on move, so the offset runs from the
              // last down or pointer switch rather than the previous move.
              TransformInfo transformInfo = new TransformInfo(x - lastTouchX, y - lastTouchY, 1.0f, 0.0f, view.getPivotX(), view.getPivotY());
              DialogShower.applyTransform(view, transformInfo);
            }
          }
        } else if (maskedAction != 3) {
          if (maskedAction == 6) {
            // Bits 8 to 15 of the action hold the index of the pointer that went up.
            int upIndex = (action & 65280) >> 8;
            // When the tracked pointer lifts, continue with the other one.
            if (event.getPointerId(upIndex) == activePointerId) {
              int newIndex = upIndex == 0 ? 1 : 0;
              lastTouchX = event.getX(newIndex);
              lastTouchY = event.getY(newIndex);
              activePointerId = event.getPointerId(newIndex);
            }
            view.invalidate();
          }
        } else {
          // ACTION_CANCEL stops tracking without redrawing.
          activePointerId = -1;
        }
      } else {
        // ACTION_UP ends tracking and redraws the view.
        activePointerId = -1;
        view.invalidate();
      }
    } else {
      // ACTION_DOWN starts tracking the first pointer from where it landed.
      lastTouchX = event.getX();
      lastTouchY = event.getY();
      activePointerId = event.getPointerId(0);
    }
    // Every event is consumed, so the view keeps receiving the rest of the gesture.
    return true;
  }
}
