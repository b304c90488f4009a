/*
 * Bottom sheet listing aspect ratio options. An "original" entry built from the current ratio
 * comes first, followed by the remote config white templates that have no inpainting. show()
 * stores the current ratio as an argument and registers the caller's result listener under Tag
 * before showing the sheet. onCreateView binds the view and onViewCreated fills the list.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import analytics.Analytics
import arguments.argument
import app.ui.AppBottomSheetDialog
import app.ui.BaseBottomSheetDialogFragment
import app.remove.tasks.RemoteConfig
import extensions.hasInpainting
import extensions.onClick
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.BackgroundGenerationResizeBottomSheetBinding
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeController

class ResizeBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BackgroundGenerationResizeBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppBottomSheetDialog(requireContext(), R.style.ActionSheetStyle)

    /**
     * Read and written through the argument delegate under the "data" key, and defaults to 1000 by
     * 1000.
     */
    var originAspectRatio: AspectRatio by argument(AspectRatio(1000, 1000), "data")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the binding is kept in a lateinit field that onViewCreated
        // reads.
        val root = inflater.inflate(
            R.layout.background_generation_resize_bottom_sheet,
            null,
            false
        )
        binding = BackgroundGenerationResizeBottomSheetBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        binding.ivCancel.onClick { dismiss() }

        val originAspectRatio = originAspectRatio
        // A white-background template with the current ratio stands for keeping the original size.
        val originalTemplate = Template(
            id = "Template_Original_Id",
            titleIdName = "common_original",
            aspectRatio = originAspectRatio,
            background = Background(
                color = "#ffffff"
            )
        )

        binding.rcvOptions.apply {
            setItemSpacingDp(12)
        }

        // Remote config templates with inpainting are dropped, and the rest become options.
        val aspectRatios = RemoteConfig.loadWhiteTemplates().mapNotNull {
            if (it.hasInpainting) null else it
        }.toMutableList()
        // Inserted at index 0 so that find() below hits it before any remote option with the same
        // ratio.
        aspectRatios.add(0, originalTemplate)

        binding.rcvOptions.setController(resizeController)
        resizeController.items = aspectRatios
        // A picked size's aspect ratio goes back under the "data" key, keyed by Tag, to the
        // listener registered in show(); the original size only closes the sheet.
        resizeController.callback = ResizeClickAction(this, 0)

        // Preselects the option whose ratio equals the current one; the original option comes
        // first and always matches.
        val currentSelectedTemplate = aspectRatios.find {
            it.aspectRatio == originAspectRatio
        }
        resizeController.selectedTemplate = currentSelectedTemplate

        Analytics.get().logEvent("SNAP_BG_BACKGROUND_GENERATION_LAUNCH", Bundle())
    }

    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime.
     */
    private val resizeController by lazy { ResizeController() }

    companion object Key {
        val Tag = "ResizeBackgroundGenerationBottomSheetFragment"

        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            aspectRatio: AspectRatio,
            listener: FragmentResultListener,
        ) {
            val fragment = ResizeBottomSheetFragment()
            fragment.originAspectRatio = aspectRatio
            // Registered before showing and bound to lifecycleOwner, so a result waits until that
            // owner is started and the listener is dropped when it is destroyed.
            fragmentManager.setFragmentResultListener(Tag, lifecycleOwner, listener)
            fragment.show(fragmentManager, null)
        }
    }
}
