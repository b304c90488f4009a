/*
 * Inflates the crop layout, copies the two path arguments into the view model, and wires the done
 * and back buttons and the ratio list. It then starts three coroutines in the view's lifecycle
 * scope: one loads the cut-out from its file, and the others collect the crop state and the
 * errors.
 */
package ixvelio.app.remove.screen.removebg.crop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.ColorPickerBinding
import app.remove.coroutine.RemoveBgViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Crop step of the background removal: the cut-out ("bitmapPath") and its mask ("maskPath") are
 * cropped to the same rectangle; the cropped pair goes to the remove-background screen's view
 * model and this screen pops itself.
 */
class CropImageFragment : Fragment() {
    @JvmField
    var binding: ColorPickerBinding? = null

    val viewModel: CropImageViewModel by viewModel()

    /** The remove-background screen's view model, shared through the activity. */
    @JvmField
    val resultViewModel: Lazy<RemoveBgViewModel> = activityViewModel()

    @JvmField
    val ratioController: Lazy<RatioEpoxyController> = lazy(LazyThreadSafetyMode.NONE, RatioControllerFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ColorPickerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments; the activity's
        // graph declares both string arguments for this destination.
        val args = CropImageFragmentArgs.fromBundle(requireArguments())
        viewModel.croppedBitmapPath = args.bitmapPath
        viewModel.croppedMaskPath = args.maskPath
        view.findViewById<View>(R.id.btnDone).setOnClickListener(CropClickListener(this, 0))
        view.findViewById<View>(R.id.btnBack).setOnClickListener(CropClickListener(this, 1))
        // Set before the list gets its controller, so clicks on the first built models already
        // reach this fragment.
        ratioController.value.callbacks = CropFragmentKeeper(this)
        view.findViewById<EpoxyRecyclerView>(R.id.rvRatio).setController(ratioController.value)
        viewLifecycleOwner.lifecycleScope.launch {
            CropUriLoader(this@CropImageFragment, null).invoke(Uri.fromFile(File(args.bitmapPath)), null)
        }
        viewLifecycleOwner.lifecycleScope.launch { collectCropState() }
        viewLifecycleOwner.lifecycleScope.launch { collectErrors() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view; dropping the binding lets the views be freed, and
        // binding reads null from here on.
        binding = null
    }
}
