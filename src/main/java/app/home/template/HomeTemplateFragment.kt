package app.home.template

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.background2.BackgroundRemoveViewModel
import app.binding.EditorVariantBinding
import app.removebg.editor.RemoveBgEditorViewModel
import app.template.withCutOut
import app.templates.TemplateCategoryFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.imageview.ShapeableImageView
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.home.view.HomeCutoutEpoxyController
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.screen.removebg.editbackground.RemoveBackgroundImagePickerActivity
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.IntentFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cut-out's template home, hosted in the remove-background editor's melvoVanView: an
 * add-background action and, where remote config turns it on, a generate-background tile above the
 * template categories. A picked photo becomes the background behind the cut-out and a picked
 * template gets the cut-out laid in; either opens the layer editor, whose saved image goes back
 * through the editor activity.
 */
class HomeTemplateFragment : Fragment() {

    @JvmField
    var binding: EditorVariantBinding? = null

    /** The cut-out editor's view model (the host fragment's). */
    @JvmField
    val assetViewModel: Lazy<RemoveBgEditorViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        (requireParentFragment() as RemoveBackgroundMainEditorFragment).editorViewModel
    }

    private val templateViewModel: Lazy<BackgroundRemoveViewModel> = viewModel()

    private val epoxyController = HomeCutoutEpoxyController()

    /** A photo picked for the background (request 1). */
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MelvoVanActivityResultHandler(this, 1)::onActivityResult)

    /** The see-all screen and the layer editor: an updated category or a saved image (the default request). */
    private val templateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MelvoVanActivityResultHandler(this, 2)::onActivityResult)

    fun getTemplateViewModel(): BackgroundRemoveViewModel = templateViewModel.value

    fun getEpoxyController(): HomeCutoutEpoxyController = epoxyController

    private val removedImageData: RemovedImageData?
        get() = getTemplateViewModel().removedImageData.value as RemovedImageData?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_template, container, false)
        binding = EditorVariantBinding(
            view as ConstraintLayout,
            view.requireViewById<ShapeableImageView>(R.id.ivCutout),
            view.requireViewById<CardView>(R.id.cardAddBackground),
            view.requireViewById<CardView>(R.id.cardGenerate),
            view.requireViewById<ImageView>(R.id.ivClose),
            view.requireViewById<ConstraintLayout>(R.id.header),
            view.requireViewById<ConstraintLayout>(R.id.footer),
            view.requireViewById<EpoxyRecyclerView>(R.id.rcvHomeService),
            view.requireViewById<TextView>(R.id.tvTitle),
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.topActionCallback = {
            imageLauncher.launch(
                Intent(requireContext(), RemoveBackgroundImagePickerActivity::class.java)
                    .putExtra("FEATURE", "remove_background").putExtra("SHOULD_SEND_RESULT", true)
            )
        }
        epoxyController.generateBackgroundCallback = {
            removedImageData?.let { startActivity(Intent(requireContext(), BackgroundGenerationActivity::class.java).putExtra("data", it)) }
        }
        epoxyController.callback = { template -> openTemplate(removedImageData?.let { template.withCutOut(it) } ?: template) }
        epoxyController.seeAllCallback = ::openCategory
        epoxyController.moreCallback = ::openCategory
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { MelvoVanSetupCollector(this@HomeTemplateFragment, null).invokeSuspend(Unit) }
        owner.lifecycleScope.launch {
            getTemplateViewModel().stateFlow.collect {
                @Suppress("UNCHECKED_CAST")
                epoxyController.items = it as List<MelvoVanHomeTemplateCategory>
            }
        }
        owner.lifecycleScope.launch {
            getTemplateViewModel().removedImageData.collect { epoxyController.cutoutUri = (it as RemovedImageData?)?.rmbgUri }
        }
    }

    private fun openTemplate(template: Template) {
        templateLauncher.launch(LayerEditorActivity.newIntent(requireContext(), template, false, false))
    }

    private fun openCategory(category: MelvoVanHomeTemplateCategory) {
        templateLauncher.launch(
            IntentFactory.createIntent(
                requireContext(), TemplateCategoryFragment::class.java,
                bundleOf("KEY_CATEGORY" to category, "KEY_IMAGE" to removedImageData),
            )
        )
    }

    /** Opens the built template in the layer editor; its history and saving are the editor's own. */
    fun applyTemplate(template: Template, addToHistory: Boolean, shouldSave: Boolean) {
        lifecycleScope.launch { openTemplate(template) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The compiled form's property table, which the result handler reads; the fragment keeps no delegated property. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = emptyArray()

        /** The picked photo becomes the background of a template built around the cut-out (MelvoVanTemplateBuilder). */
        @JvmStatic
        fun loadSelectedImage(fragment: HomeTemplateFragment, uri: Uri, addToHistory: Boolean, shouldSave: Boolean, defaults: Int) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                MelvoVanTemplateBuilder(fragment, uri, addToHistory, shouldSave, null).invokeSuspend(Unit)
            }
        }
    }
}
