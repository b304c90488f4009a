/*
 * Runs the passport photo editor. Two tabs switch one shared recycler view between a backdrop
 * picker and a clothes picker, and the photo and cloth layers can be moved by touch. Observers
 * copy the view model's streams (clothes, profile, cloth bitmap, frame and overlay) into the
 * views. onCreate sizes the preview from the template extra and loads the photo from the intent
 * data. buildState takes a snapshot of the picks and layer transforms, which is used both for
 * saving and for deciding whether Back needs a confirmation.
 */
package ixvelio.app.remove.norvitra.screen.editor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.tabs.TabLayout
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import flows.observe
import app.ui.TransformTouchListener
import app.serialization.layerTransformInfo
import app.editor.binding.GestureHandler
import app.editor.binding.PassportEditorCallback
import app.editor.binding.PassportSheetRenderer
import app.editor.binding.SheetLayoutState
import app.ui3.setDebouncedClickListener
import app.ui3.applyStatusBarColor as setStatusBarStyle
import kotlinx.coroutines.launch
import app.premium.BaseDialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.CustomTabBinding
import app.binding.NorviTraEditorBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.data.PassportTemplate
import app.passport.guide.PhotoGuideBottomSheet as NorviTraGuideDialog
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity

class NorviTraEditorActivity : BaseDialogActivity() {

    /**
     * Koin supplies this view model. getWatermarkController returns the same instance, so the
     * observers and saveEdits share its state.
     */
    val viewModel by viewModel<PassportSheetRenderer>()
    /**
     * NONE skips locking, so the binding must first be read on one thread. Here it is first read
     * from activity callbacks.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { NorviTraEditorBinding.inflate(layoutInflater) }
    /**
     * The controllers live as long as the activity, so each keeps its selection when the tabs
     * switch between them.
     */
    val backdropController by lazy { BackdropController() }
    val clothController by lazy { ClothController() }
    override fun getWatermarkController(): PassportSheetRenderer = viewModel

    override fun onPreInit() {
        // Tabs show custom title views
        binding.tabs.getTabAt(0)?.let { tab ->
            val title = getString(R.string.common_backdrop)
            // The custom tab layout's root is cast to TextView, so a different root view in that
            // layout would throw here.
            val tabView = CustomTabBinding.inflate(LayoutInflater.from(this)).root as TextView
            tabView.text = title
            tab.setCustomView(tabView)
        }
        binding.tabs.getTabAt(1)?.let { tab ->
            val title = getString(R.string.clothes)
            val tabView = CustomTabBinding.inflate(LayoutInflater.from(this)).root as TextView
            tabView.text = title
            tab.setCustomView(tabView)
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the backdrop tab. Any other position shows the clothes.
                if (tab.position == 0){
                    binding.selectRecyclerView.setController(backdropController)
                } else {
                    binding.selectRecyclerView.setController(clothController)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.tabs.getTabAt(0)?.select()

        // The controller is set directly because select() on a tab that is already selected
        // reports a reselect, which the listener ignores. In that case onTabSelected would not
        // run.
        binding.selectRecyclerView.setController(backdropController)
        // A picked backdrop is loaded behind the photo (PassportEditorCallback kind 0), a picked cloth over it (kind 1).
        backdropController.callback = { item, position -> PassportEditorCallback(this, 0).invoke(item, position) }
        clothController.callback = { item, position -> PassportEditorCallback(this, 1).invoke(item, position) }
        // Each view gets its own GestureHandler, so the photo and cloth transforms stay
        // independent.
        binding.imageView.setOnTouchListener(TransformTouchListener(this, GestureHandler()))
        binding.imCloth.setOnTouchListener(TransformTouchListener(this, GestureHandler()))

        binding.selectRecyclerView.setItemSpacingDp(8)

        val template = getTemplateFromIntent()
        binding.documentType.setText(template.documentType)
        binding.sizeText.setText(template.sizeText)
        binding.ivClose.setDebouncedClickListener {
            onBackPressed()
        }

        binding.btnSave.setDebouncedClickListener {
            saveEdits()
        }
        binding.guide.setDebouncedClickListener {
            NorviTraGuideDialog().show(supportFragmentManager, null)
        }
    }

    override fun onPostInit() {
        // Each observer is tied to this activity's lifecycle through observe(this).
        getWatermarkController().clothes.observe(this) { items ->
            clothController.setItems(items)
        }
        getWatermarkController().profile.observe(this) { items ->
            backdropController.setDataAndAutoSelect(items as List<ClothItem>)
        }
        getWatermarkController().clothBitmap.observe(this) { bitmap ->
            binding.imCloth.setImageBitmap(bitmap)
        }
        getWatermarkController().frame.observe(this) { bitmap ->
            binding.imageFrame.load(bitmap)
        }
        getWatermarkController().overlay.observe(this) { bitmap ->
            binding.imageOverlay.setImageBitmap(bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarStyle(R.color.ink100, true)
        setContentView(binding.root)
        val template = getTemplateFromIntent()
        // The preview keeps the template's proportions. For example, width 35 and height 45 give
        // the ratio "35:45".
        binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "${template.width}:${template.height}"
        }
        // The intent data is the photo URI. saveEdits later requires it to be non-null.
        binding.imageView.load(intent?.data)
        Firebase.analytics.logEvent("PASSPORT_MAKER_EDITOR_LAUNCH", Bundle())
    }

    fun getTemplateFromIntent(): PassportTemplate {
        // If the "KEY_TEMPLATE" extra is missing, the !! throws, so the editor cannot start or
        // save without a template.
        return intent.getParcelableExtra<PassportTemplate>("KEY_TEMPLATE")!!
    }

    fun saveEdits() {
        // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            viewModel.saveSheetBitmap(getTemplateFromIntent(), intent.data!!, buildState(), false)
        }
    }


    /**
     * Combines the selected backdrop and cloth with the current layerTransformInfo of the photo
     * and cloth views.
     */
    fun buildState(): SheetLayoutState {
        return SheetLayoutState(
            background = backdropController.selectedItem,
            suit = clothController.selectedItem,
            profile = binding.imageView.layerTransformInfo,
            suitLayer = binding.imCloth.layerTransformInfo,
        )
    }

    /**
     * Finishing removes the editor from the back stack after home opens.
     */
    fun navigateToHome() {
        startActivity(Intent(this, NorviTraHomeComposeActivity::class.java)
            .putExtra("KEY_FROM_ONBOARDING", false))
        finish()
    }

    override fun onBackPressed() {
        Firebase.analytics.logEvent("PASSPORT_MAKER_EDITOR_CLICK_BACK", Bundle())
        val state = buildState()
        // If pendingUris holds the current state, the screen closes without asking. Otherwise the
        // user must confirm before leaving.
        if (viewModel.pendingUris.contains(state as Any)) {
            finish()
        } else {
            val content = getString(R.string.popup_back_body)
            // One callback finishes the activity. The other is empty, so the dialog only closes
            // and editing continues.
            showConfirmDialog(
                getString(R.string.popup_back_title),
                content,
                getString(R.string.common_cancel),
                getString(R.string.common_ok),
                {
                    finish()
                },
                {

                }
            )
        }
    }
}
