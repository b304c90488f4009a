/*
 * Shows the result screen for the chosen demo and wires the actions on it. onCreate launches
 * MaskBitmapCoroutine on the view model's scope with the "index" navigation argument and creates
 * the photo picker from the host activity. onCreateView finds each required child and builds the
 * binding. onViewCreated attaches three numbered click listeners and a touch listener, then hands
 * the fragment to ResultStateCollector through collectWhileStarted. The picker lives from onCreate
 * to onDestroy, while the binding lives only from onCreateView to onDestroyView.
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.premium.BaseDialogActivity
import app.binding.EditorVariantBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.h_2
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.PermissionState
import app.velvavel.MaskBitmapCoroutine
import app.velvavel.ResultButtonClickListener
import app.velvavel.ResultFragmentArgs
import app.velvavel.ResultStateCollector
import app.velvavel.VelvaVelResultViewModel
import util.collectWhileStarted

class VelvaVelResultFragment : Fragment() {
    /**
     * Provided by Koin and owned by this fragment, so work launched on its scope continues across
     * view recreation.
     */
    val viewModel: VelvaVelResultViewModel by viewModel()
    private val navArgs: ResultFragmentArgs by navArgs()
    private var binding: EditorVariantBinding? = null
    @get:JvmName("getBinding") val getBinding
        get() = requireNotNull(binding)
    @JvmField var photoPicker: PermissionState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val index = navArgs.index
        // Launched once per fragment instance, so rebuilding the view does not start the work
        // again.
        viewModel.viewModelScope.launch { MaskBitmapCoroutine(viewModel, index).invokeSuspend() }

        // Initialize PermissionState
        val baseActivity = requireActivity() as BaseDialogActivity
        // Needs a BaseDialogActivity host; any other host activity makes this cast throw.
        photoPicker = PermissionState(baseActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_super_erase_result, container, false)
        // missingId tracks the lookup in progress; if img_before were absent, the throw would
        // report R.id.img_before's name.
        var missingId = R.id.back_to_home
        val backToHome = ViewBindings.findChildViewById(view, R.id.back_to_home) as TextView?
        if (backToHome != null) {
            missingId = R.id.image_container
            val imageContainer = ViewBindings.findChildViewById(view, R.id.image_container) as FrameLayout?
            if (imageContainer != null) {
                missingId = R.id.img_after
                val imgAfter = ViewBindings.findChildViewById(view, R.id.img_after) as ImageView?
                if (imgAfter != null) {
                    missingId = R.id.img_before
                    val imgBefore = ViewBindings.findChildViewById(view, R.id.img_before) as ImageView?
                    if (imgBefore != null) {
                        missingId = R.id.result_subtitle
                        val resultSubtitle = ViewBindings.findChildViewById(view, R.id.result_subtitle) as TextView?
                        if (resultSubtitle != null) {
                            missingId = R.id.save
                            val save = ViewBindings.findChildViewById(view, R.id.save) as TextView?
                            if (save != null) {
                                missingId = R.id.select_photo
                                val selectPhoto = ViewBindings.findChildViewById(view, R.id.select_photo) as MaterialButton?
                                if (selectPhoto != null) {
                                    missingId = R.id.title
                                    val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                                    if (title != null) {
                                        // The root cast throws ClassCastException if the layout's
                                        // top element is not a ConstraintLayout.
                                        binding = EditorVariantBinding(
                                            view as ConstraintLayout, backToHome, imageContainer, imgAfter,
                                            imgBefore, resultSubtitle, save, selectPhoto, title,
                                        )
                                        return getBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView because it was created in onCreate and
        // belongs to the fragment, not to its view.
        photoPicker = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; a later onCreateView builds a new one.
        this.binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are told apart by the number passed with this fragment: title 0, actions
        // 1 and container 2.
        getBinding.title.setOnClickListener(ResultButtonClickListener(this, 0))
        getBinding.actions.setOnClickListener(ResultButtonClickListener(this, 1))
        // Unlike the three clickable views, the footer takes raw touch events, so its handler sees
        // each press and release instead of a completed click.
        getBinding.footer.setOnTouchListener(
            h_2(
                this,
                11,
            ),
        )
        getBinding.container.setOnClickListener(ResultButtonClickListener(this, 2))
        // Started last, so the collector runs only once the binding and every handler above are in
        // place.
        collectWhileStarted(this) { ResultStateCollector(this@VelvaVelResultFragment).invokeSuspend() }
    }
}
