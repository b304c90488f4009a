/*
 * Shows the restoration result as before and after images in a BeforeAfterImageSlider, fed by the
 * activity-scoped RestorationViewModel. Each state with an image path uses that path as the
 * placeholder and the before image, then launches ImageLoadLambda in the view lifecycle scope. An
 * output path becomes the after image. When the fragment resumes, the view model is notified, and
 * the watermark is bound once the view exists.
 */
package app.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ixvelio.app.remove.databinding.FragmentRestorationImageResultBinding
import app.ui3.bindWatermark
import kotlinx.coroutines.CoroutineScope
import app.util.BitmapLoader
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BeforeAfterImageSlider

class RestorationImageResultFragment : Fragment(R.layout.fragment_restoration_image_result) {

    private var _binding: FragmentRestorationImageResultBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, so code that touches the view must
     * run only in that span.
     */
    private val binding get() = requireNotNull(_binding)
    val viewModel: RestorationViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // The cast requires the layout root to be the slider itself.
            _binding = FragmentRestorationImageResultBinding.bind(this as BeforeAfterImageSlider)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // onScreenResumed is called only while the fragment is attached to an activity.
        if (activity != null) {
            viewModel.onScreenResumed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BitmapLoader.launchOnLifecycle(this) {
            viewModel.uiState.collectLatest {
                it.imagePath?.let { imagePath ->
                    binding.slider.setPlaceholder(imagePath)
                    binding.slider.setBeforeImage(imagePath)
                    // Launched in the view lifecycle scope rather than as a child of the
                    // collector, so a newer state cancelling this handler does not cancel the
                    // load.
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = ImageLoadLambda(this@RestorationImageResultFragment, imagePath, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                // Checked independently of imagePath, so a state that carries only an output path
                // still updates the after image.
                it.outputFilePath?.let { afterPath ->
                    binding.slider.setAfterImage(afterPath, true)
                }
            }
        }

        bindWatermark(viewModel)
    }
}
