package gesture

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import kotlin.jvm.internal.Ref

/**
 * Handlers of the editor preview's gestures that share their state through refs with the other
 * handlers, chosen by kind. Kind 2 ends a transform of a layer: a changed transform (or a text
 * width resized with a handle) is reported to onTransformListener, and the action built when the
 * transform began (it shows the frame and menu again) is posted, replacing one still pending.
 */
class DragFunction(
    private val pendingRef: Ref.ObjectRef<Any?>,
    private val previewView: EditorPreviewView,
    private val actionRef: Ref.ObjectRef<Any?>,
    private val transformInfoRef: Ref.ObjectRef<Any?>,
    private val viewRef: Ref.ObjectRef<Any?>,
    private val resizedRef: Ref.BooleanRef,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        when (kind) {
            2 -> {
                val view = (viewRef.element ?: target) as View
                if (resizedRef.element || transformInfoRef.element != previewView.getLayerTransformInfo(view.id)) {
                    previewView.onTransformListener?.invoke(view)
                }
                resizedRef.element = false
                (pendingRef.element as? Runnable)?.let { previewView.removeCallbacks(it) }
                val action = actionRef.element as? Runnable
                pendingRef.element = action
                if (action != null) previewView.postDelayed(action, SETTLE_DELAY_MS)
            }
        }
        return Unit
    }

    companion object {
        /** How long the layer rests before its frame and menu come back. */
        const val SETTLE_DELAY_MS = 200L
    }
}
