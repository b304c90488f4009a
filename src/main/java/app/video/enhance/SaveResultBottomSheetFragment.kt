/*
 * Bottom sheet shown after an enhanced video is saved. It shows a thumbnail of the video Uri
 * passed in its arguments and lets the user share it, start a new enhancement or go home, logging
 * analytics events along the way. The dialog opens expanded, and its root fills the screen height
 * minus 12dp. Every dismissal sends an empty fragment result keyed by the class name, so the
 * caller can react to the sheet closing.
 */
package app.video.enhance

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import analytics.Analytics
import ei.ArgumentDelegates
import app.fragment.FragmentResultSender
import app.utils.setOnSafeClickListener
import app.ui.AppBottomSheetDialog
import app.ui.BaseBottomSheetDialogFragment
import pd.BottomSheetStateCallback
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.DialogSaveVideoResultBinding
import ixvelio.app.remove.screen.home.HomeComposeActivity
import prefs.dpToPx
import prefs.loadBitmap

class SaveResultBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Stored in the fragment arguments under "data". When it is null, the share button and the
     * thumbnail load do nothing.
     */
    var videoUri: Uri? by ArgumentDelegates.argument("data")
    
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: DialogSaveVideoResultBinding

    override fun getTheme(): Int = R.style.Theme_MelvoVan_LightStatusBar

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.ActionSheetStyle).apply {
            // 3 is the expanded sheet state
            behavior.state = 3
            behavior.addBottomSheetCallback(
                BottomSheetStateCallback(this, 4)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogSaveVideoResultBinding.inflate(inflater).run {
            binding = this
            root
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent before super.onDismiss on every dismissal, whether from btnClose or otherwise. The
        // bundle is empty, so the listener only learns that the sheet closed.
        FragmentResultSender.send(bundleOf(), "SaveResultBottomSheetFragment", this)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Opens the home screen, then finishes the host activity. Nothing happens when the
            // fragment has no activity.
            layoutHome.setOnSafeClickListener {
                activity?.let { 
                    HomeComposeActivity.start(it)
                    it.finish() 
                }
            }
            btnClose.setOnSafeClickListener {
                dismiss()
            }
            tvShare.setOnSafeClickListener {
                videoUri?.let { uri ->
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "video/*"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    // The chooser lets the user pick the target app. The stream extra carries the
                    // video's Uri under a generic video MIME type.
                    startActivity(Intent.createChooser(shareIntent, "Share Video"))
                }
            }
            
            // Load thumbnail from videoUri
            lifecycleScope.launch {
                videoUri?.let { uri ->
                    val thumbnail = loadBitmap(requireContext(), uri)
                    // Runs in the fragment's lifecycleScope, so the load is cancelled with the
                    // fragment. A null bitmap leaves imgResult as inflated.
                    thumbnail?.let { bitmap ->
                        binding.imgResult.setImageBitmap(bitmap)
                    }
                }
            }
            
            // The sheet height is the screen height in pixels minus dpToPx(12f).
            binding.root.updateLayoutParams {
                height =
                    resources.displayMetrics.heightPixels - dpToPx(12f)
            }
            binding.vNew.setOnSafeClickListener {
                Analytics.instance().logEvent(
                    "POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE",
                    Bundle().apply {
                        putString("session_id", "")
                        putString("image_id", "")
                    }
                )
                // Starts home with the enhance_video tool and leaves the current activity running.
                HomeComposeActivity.start(requireContext(), tool = "enhance_video")
            }
            binding.layoutHome.setOnSafeClickListener {
                HomeComposeActivity.start(requireContext())
                activity?.finish()
            }
            // Logged every time the view is created, including after recreation.
            Analytics.instance().logEvent("VIDEO_ENHANCER_SAVED_LAUNCH", Bundle())
        }
    }

    companion object
}
