package http2

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.popup.DialogIds
import app.popup.RemoveWatermarkBottomSheet
import app.ui.TransformInfo

/**
 * Companion helpers shared by several screens; the instance only carries the switch index it was
 * made with (TransformTouchListener keeps DialogShower(25, 0) as its companion).
 */
class DialogShower(val kind: Int, val flags: Int) {

    companion object {

        /**
         * Moves, scales and rotates the view by one transform step. The pivot is moved to the
         * step's pivot first, with the translation corrected so the view does not jump.
         */
        @JvmStatic
        fun applyTransform(view: View, info: TransformInfo) {
            computeRenderOffset(view, info.pivotX, info.pivotY)
            adjustTranslation(view, info.deltaX, info.deltaY)
            val scale = view.scaleX * info.deltaScale
            view.scaleX = scale
            view.scaleY = scale
            view.rotation = adjustAngle(view.rotation + info.deltaAngle)
        }

        private fun adjustAngle(degrees: Float): Float {
            // Keeps the angle within -180..180.
            var angle = degrees
            if (angle > 180f) angle -= 360f else if (angle < -180f) angle += 360f
            return angle
        }

        private fun adjustTranslation(view: View, deltaX: Float, deltaY: Float) {
            val deltaVector = floatArrayOf(deltaX, deltaY)
            view.matrix.mapVectors(deltaVector)
            view.translationX = view.translationX + deltaVector[0]
            view.translationY = view.translationY + deltaVector[1]
        }

        private fun computeRenderOffset(view: View, pivotX: Float, pivotY: Float) {
            if (view.pivotX == pivotX && view.pivotY == pivotY) return
            val prevPoint = floatArrayOf(0f, 0f)
            view.matrix.mapPoints(prevPoint)
            view.pivotX = pivotX
            view.pivotY = pivotY
            val currPoint = floatArrayOf(0f, 0f)
            view.matrix.mapPoints(currPoint)
            view.translationX = view.translationX - (currPoint[0] - prevPoint[0])
            view.translationY = view.translationY - (currPoint[1] - prevPoint[1])
        }

        /** Shows the daily limit sheet for the given service; both callers are photo tools, whose limit the sheet reads as "editor_preview". */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, service: String) {
            DialogIds().apply { arguments = bundleOf("service" to service, "media_type" to app.model.ToolMediaType.PHOTO.value) }
                .show(fragmentManager, DialogIds::class.java.simpleName)
        }

        /**
         * Shows the remove-watermark sheet; onResult gets the sheet's "KEY_REMOVE_ONCE" result,
         * delivered while owner is started.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, onResult: (Boolean) -> Unit) {
            fragmentManager.setFragmentResultListener("RemoveWaterMarkBottomSheet", owner) { _, bundle ->
                onResult(bundle.getBoolean("KEY_REMOVE_ONCE"))
            }
            RemoveWatermarkBottomSheet.getInstance().show(fragmentManager, "RemoveWaterMarkBottomSheet")
        }
    }
}
