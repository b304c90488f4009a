/*
 * Shows a full-screen, non-cancelable dialog for the video enhancement upload step. On view
 * creation it loads the stored task into the view model. If that task is neither completed nor has
 * an id, it requests the Firebase messaging token and hands the result to a TaskCompleteListener.
 * Updates from taskFlow and clicks on the action button both go to UploadDialogLambda. The same
 * view model also serves as the subscription view model for the base dialog, and each launch is
 * logged to analytics.
 */
package app.video.enhance

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.Analytics
import app.extensions.observeFlow
import app.premium.BaseDialogFragment
import app.premium.SubscriptionViewModel
import app.remove.tasks.TaskCompleteListener
import app.utils.bindClick
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.PreferenceDelegate
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.FragmentEnhanceVideoUploadingBinding
import ixvelio.app.remove.network.model.EnhanceVideoTask

class EnhanceVideoUploadFragment : BaseDialogFragment() {

    val viewModel: VideoEnhancerViewModel by viewModel()
    override fun sharedViewModel(): SubscriptionViewModel = viewModel
    /**
     * Reads the same preference key as task; onViewCreated needs a stored value here, or
     * requireNotNull throws.
     */
    private val inputTask by PreferenceDelegate<EnhanceVideoTask?>("video_task", null)

    /** Set by the enhancer screen before showing this one; kept under the same key. */
    var task by PreferenceDelegate<EnhanceVideoTask?>("video_task", null)
    lateinit var binding: FragmentEnhanceVideoUploadingBinding

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop being delivered once the dialog's view is
        // destroyed.
        viewModel.taskFlow.observeFlow(viewLifecycleOwner) { UploadDialogLambda(this, 0)(it) }
    }

    override fun getTheme(): Int {
        return R.style.DimBackgroundDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns, so the dim background applies to this custom
        // dialog as well.
        return NoBackDialog(requireContext(), R.style.DimBackgroundDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnhanceVideoUploadingBinding.inflate(inflater)
        // Turning off cancelability keeps back presses and outside touches from dismissing the
        // dialog.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Layout is only forced when a dialog exists; its window is assumed to be present.
        val dialog = dialog ?: return
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state has to be updated first so that taskState.value below reflects the stored
        // task.
        viewModel.updateState(requireNotNull(inputTask))
        viewModel.apply {
            val task = taskState.value
            // A task without an id still has to be created; that needs the messaging token first
            if (!task.isCompleted && task.taskId.isBlank()) {
                val messaging = FirebaseMessaging.getInstance()
                messaging.token.addOnCompleteListener(TaskCompleteListener(this, 3))
            }
        }
        binding.btnAction.bindClick { UploadDialogLambda(this, 1)(it) }
        Analytics.instance().logEvent("VIDEO_ENHANCER_UPLOAD_LAUNCH", Bundle())
    }

}
