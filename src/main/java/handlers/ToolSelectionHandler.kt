package handlers

import android.os.Bundle
import android.view.View
import analytics.Analytics
import app.editor.ui.MaskMode
import editortools.ToolSelectedListener
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

/**
 * Tool-selected listener of the remove-object screen's bottom tools view; the int picks the screen
 * (28: remove object). Manual shows the brush tools, automatic shows the Auto AI panel and starts
 * the object scan; both then refresh the controls and undo/redo.
 */
class ToolSelectionHandler(
    @JvmField val activity: RemoveObjectActivity,
    private val i: Int
) : ToolSelectedListener {

    override fun onToolSelected(tool: MaskMode) {
        val binding = activity.binding
        when (tool) {
            MaskMode.MANUAL -> {
                val params = Bundle()
                params.putString("session_id", activity.getSessionId())
                Analytics.instance().logEvent("REMOVE_OBJECT_CLICK_MANUAL", params)
                binding.ixveLioPad.setCurrentTool(MaskMode.MANUAL)
                // The two panels swap: manual hides the Auto AI panel and shows the brush tools.
                binding.autoAiToolView.visibility = View.GONE
                binding.manualToolsView.visibility = View.VISIBLE
            }

            MaskMode.AUTO -> {
                // The loading indicator shows while detection has produced nothing yet.
                binding.autoAiToolView.setLoadingVisibility(activity.viewModel.stateFlow.value.detectedObjects.isNullOrEmpty())
                activity.viewModel.submitRemoval()
                val params = Bundle()
                params.putString("session_id", activity.getSessionId())
                Analytics.instance().logEvent("REMOVE_OBJECT_CLICK_AUTO_AI", params)
                binding.autoAiToolView.visibility = View.VISIBLE
                binding.manualToolsView.visibility = View.GONE
                binding.ixveLioPad.setCurrentTool(MaskMode.AUTO)
            }
        }
        activity.refreshControls()
        activity.updateUndoRedo()
    }
}
