/*
 * Drives the upload dialog, with caseIndex choosing the role. Case 0 receives EnhanceVideoTask
 * updates: it relabels the title and button from isVideoUploaded and shows progress while the task
 * runs. On completion or AI failure, it sends the task as a fragment result under the
 * "VideoEnhancerUploadDialogFragment" key and dismisses the dialog. Any other index handles the
 * action button.
 */
package app.video.enhance

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.fragment.FragmentResultSender
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.home.HomeComposeActivity

/**
 * @param caseIndex 0 = upload task update, any other value = cancel / view later button click
 */
class UploadDialogLambda(
	private val dialog: EnhanceVideoUploadFragment,
	private val caseIndex: Int,
) : Function1<Any?, Unit> {

	override fun invoke(p1: Any?) {
		when (caseIndex) {
			0 -> {
				// p1 must be an EnhanceVideoTask; any other value throws ClassCastException.
				val task = p1 as EnhanceVideoTask
				dialog.binding.titleView.text =
					if (task.isVideoUploaded) {
						dialog.getString(R.string.video_enhancer_ai_processing_title)
					} else {
						dialog.getString(R.string.uploading_video)
					}
				dialog.binding.btnAction.text =
					if (task.isVideoUploaded) {
						dialog.getString(R.string.common_view_later)
					} else {
						dialog.getString(R.string.common_cancel)
					}
				when {
					task.isCompleted -> {
						FragmentResultSender.send(
							bundleOf("data" to task),
							"VideoEnhancerUploadDialogFragment",
							dialog,
						)
						dialog.dismissAllowingStateLoss()
					}
					task.isFailedAITask -> {
						FragmentResultSender.send(
							bundleOf("data" to task),
							"VideoEnhancerUploadDialogFragment",
							dialog,
						)
						dialog.dismissAllowingStateLoss()
					}
					else -> {
						dialog.binding.progressView.text = "${task.progress}%"
					}
				}
			}
			else -> {
				// The button label set in case 0 decides the action: the cancel label, shown until
				// upload finishes, syncs the uploaded UUID and closes the activity, and otherwise
				// the home screen opens.
				if (dialog.binding.btnAction.text ==
					dialog.getString(R.string.common_cancel)
				) {
					dialog.lifecycleScope.launch {
						dialog.viewModel.syncUploadedUuid()
						// Finishing waits until syncUploadedUuid returns inside the dialog's
						// lifecycle scope.
						dialog.requireActivity().finish()
					}
				} else {
					HomeComposeActivity.start(dialog.requireContext())
				}
			}
		}
	}
}
