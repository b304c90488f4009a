package app.editor.binding

import editor.EditorGestureListener

/** One layer's gesture listener in the passport editor (photo and cloth layers each get one). */
class GestureHandler : EditorGestureListener()
