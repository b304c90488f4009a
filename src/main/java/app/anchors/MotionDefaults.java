/*
 * Holds one shared Rect2 constant, visibilityThreshold, built once at class load.
 */
package app.anchors;

import app.remove.video.Rect2;

public abstract class MotionDefaults {
    public static final Rect2 visibilityThreshold = new Rect2(0.1f, 0.1f, 0.0f, 1.0f);
}
