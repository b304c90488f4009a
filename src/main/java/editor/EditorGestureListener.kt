package editor

import android.view.GestureDetector

/**
 * The gesture listener a layer's TransformTouchListener hands its GestureDetector; drags and
 * pinches are handled by the touch listener itself, so the plain gesture callbacks are kept.
 */
open class EditorGestureListener : GestureDetector.SimpleOnGestureListener()
