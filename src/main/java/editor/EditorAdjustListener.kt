package editor

import androidx.lifecycle.lifecycleScope
import app.widget.RangedValue
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.adjustment.AdjustmentMarker
import kotlinx.coroutines.launch

/** The adjust menu's listener in the main editor: each change applies the values to the preview. */
class EditorAdjustListener(@JvmField val activity: MainEditorActivity) : AdjustmentMarker {
    override fun onApply(items: List<RangedValue>) {
        activity.lifecycleScope.launch { ApplyAdjustJob(activity, null).invoke(this) }
    }
}
