package editor

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import kotlin.jvm.internal.Ref

/**
 * Built when a transform of a layer begins (the frame and the object menu are hidden then): run
 * after the transform, it shows again whichever of the two was visible. It acts only while it is
 * still the pending action in ref, so a newer transform or selection drops it.
 */
class EditorLayerAction(
    private val bounderWasVisible: Boolean,
    private val previewView: EditorPreviewView,
    private val view: View,
    private val menuWasVisible: Boolean,
    private val ref: Ref.ObjectRef<Any?>,
) : Runnable {
    override fun run() {
        if (ref.element !== this) return
        ref.element = null
        if (bounderWasVisible) previewView.updateBounder(view)
        if (menuWasVisible) previewView.updateObjectMenu(view)
    }
}
