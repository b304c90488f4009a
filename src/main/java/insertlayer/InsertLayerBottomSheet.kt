/*
 * Shows a bottom sheet of tabbed pages for picking content, either to insert as a new layer or to
 * replace an existing one; subclasses can change the tabs, titles and result key. onViewCreated
 * wires the tab strip, the non-swipeable ViewPager2 and the buttons to the activity-scoped
 * InsertLayerViewModel, whose flows drive the title, the back arrow and the final result. When
 * resultData emits, sendResult posts the item as a fragment result and the sheet dismisses itself.
 * The KEY_NEW_LAYER argument chooses between insert and replace wording and sets the type string.
 */
package insertlayer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import viewbinding.InsertLayerSheetBinding
import app.extensions.observe
import util.orFalse
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.stickers.EditorOptionChangeListener
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.TabEpoxyController
import app.utils.setOnSafeClickListener

open class InsertLayerBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: InsertLayerSheetBinding
    var onDismissCallback: (() -> Unit)? = null
    var initialTab = InsertLayerTab.IMAGE
    /**
     * This is built once at construction from initialTab, and subclasses override the getter; the
     * lazy adapter and tab controller read tabs only on first use, after subclass fields are set.
     */
    open val tabs = listOf(initialTab, InsertLayerTab.GRAPHIC, InsertLayerTab.STOCK)
    val viewModel: InsertLayerViewModel by activityViewModel()

    /**
     * This is created on first access in onViewCreated, and the cast expects the fragment's
     * context to be a FragmentActivity.
     */
    private val pagerAdapter: HandleErrorFunction by lazy {
        HandleErrorFunction(
            this.context as FragmentActivity,
            tabs
        )
    }

    private val tabController: TabEpoxyController by lazy {
        TabEpoxyController().apply {
            items = tabs
            callback = (
                EditorOptionChangeListener(this@InsertLayerBottomSheet, 7)
            )
        }
    }

    /**
     * This holds the full display height in pixels, and screenHeight below is half of it; for
     * example, 2000 gives 1000.
     */
    private val halfHeight by lazy {
        resources.displayMetrics.heightPixels
    }

    val screenHeight by lazy {
        halfHeight / 2
    }

    /**
     * This is false when there are no arguments or the key is absent, so replace wording and the
     * REPLACE_IMAGE type are the default.
     */
    val isNewLayer: Boolean
        get() = this.arguments?.getBoolean("KEY_NEW_LAYER").orFalse()

    open val insertOrReplaceTitle: String
        get() = if (isNewLayer) {
            getString(R.string.common_insert_layer)
        } else {
            getString(R.string.common_replace_layer)
        }

    open val stockTitle: String
        get() {
            // A non-blank stock title from the view model wins; a null, empty or blank value falls
            // back to the insert or replace string resource.
            return viewModel.stockTitle.value.takeIf { it.isNullOrBlank().not() } ?: if (isNewLayer) {
                getString(R.string.insert_layer_insert_stock_title)
            } else {
                getString(R.string.insert_layer_replace_stock_title)
            }
        }

    open val type: String
        get() = if (isNewLayer) "INSERT_IMAGE" else "REPLACE_IMAGE"

    /**
     * This posts the picked item under a fixed request key, so the listener registered for that
     * key receives it under "data"; subclasses change the key.
     */
    open fun sendResult(data: Parcelable) {
        setFragmentResult(
            "InsertNewLayerBottomSheetFragment", bundleOf(
                Pair("data", data)
            )
        )
    }

    fun updateBackVisibility(visibility: Boolean) {
        // The back arrow shows only when the view model asks for it and the current page is the
        // STOCK tab; on any other tab it stays hidden even if visibility is true.
        binding.ivBack.visibility = if (visibility && this.tabs[binding.viewpager.currentItem] == InsertLayerTab.STOCK)
            View.VISIBLE
        else
            View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onViewCreated casts dialog to BottomSheetDialog, and that cast relies on this override
        // creating one.
        return BottomSheetDialog(this.requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is set here, so it exists before onViewCreated and the observers
        // call updateTitle or updateBackVisibility.
        val view = inflater.inflate(R.layout.insert_new_layer_bottom_sheet_fragment, null)
        //Bind view
        binding = InsertLayerSheetBinding.bind(view)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Clearing the dim flag leaves the screen behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timeline.setController(tabController)
        binding.timeline.setItemSpacingDp(8)
        // Set initial tab
        tabController.selectedItem = initialTab
        viewModel.selectedTab.value = initialTab
        binding.viewpager.adapter = pagerAdapter
        // Swiping is off, so pages change only through setCurrentItem calls; a limit of 3 keeps
        // all three pages of the default tab list alive.
        binding.viewpager.setUserInputEnabled(false)
        binding.viewpager.setOffscreenPageLimit(3)
        // With the default tabs, IMAGE sits at 0, and in ReplaceBackgroundBottomSheet it sits at
        // 1; if initialTab is missing, indexOf returns -1 and page 0 is used.
        val selectItem = tabs.indexOf(initialTab)
        binding.viewpager.setCurrentItem(if (selectItem != -1) selectItem else DEFAULT_INDEX)

        val pageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This keeps the tab strip and the title in step with the page; selecting
                    // IMAGE or GRAPHIC also sends the same backEvent that the back arrow sends.
                    tabController.selectedItem = tabs[position]
                    updateTitle()
                    when (tabs[position]) {
                        InsertLayerTab.IMAGE -> viewModel.backEvent.tryEmit(Unit)
                        InsertLayerTab.GRAPHIC -> viewModel.backEvent.tryEmit(Unit)
                        else -> Unit
                    }
                }
            }

        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        binding.btnExpand.setOnSafeClickListener {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            Bundle()
        }

        binding.btnDone.setOnSafeClickListener {
            dismiss()
            Bundle()
        }

        binding.ivClose.setOnSafeClickListener {
            dismiss()
            Bundle()
        }

        binding.ivBack.setOnSafeClickListener {
            viewModel.backEvent.tryEmit(Unit)
            Bundle()
        }

        viewModel.resultData.observe(viewLifecycleOwner) {
            sendResult(it)
            dismiss()
        }
        viewModel.backVisible.observe(viewLifecycleOwner) {
            updateBackVisibility(it)
        }

        viewModel.stockTitle.observe(viewLifecycleOwner) {
            updateTitle()
        }

        (dialog as BottomSheetDialog).behavior.apply {
            // The collapsed sheet shows half the display height.
            peekHeight = screenHeight
            addBottomSheetCallback(
                pd.f_2(this@InsertLayerBottomSheet, 2)
            )
        }

        lifecycleScope.launch {
            // Update height of viewpager2 to screen height - height of top tabs layout
            binding.viewpager.layoutParams = (binding.viewpager.layoutParams as ViewGroup.LayoutParams).apply {
                // Example: with a 2000 px display and a 150 px bottom bar, the viewpager height is
                // 2000 minus the top bar height, toolbarContainer y is 1000 - 150 = 850, and the
                // viewpager bottom padding is 1000 + 150 = 1150.
                height = halfHeight - resources.getDimensionPixelSize(R.dimen.insert_replace_layer_top_height)
            }

            // Place the bottom tab bar just above the collapsed sheet's visible edge
            val initialOffsetY = screenHeight - resources.getDimensionPixelSize(R.dimen.insert_replace_layer_bottom_height)
            binding.toolbarContainer.y = initialOffsetY.toFloat()

            // Change padding bottom of view pager
            val paddingBottom = screenHeight + resources.getDimensionPixelSize(R.dimen.insert_replace_layer_bottom_height)
            binding.viewpager.setPadding(0, 0, 0, paddingBottom)
        }
        val eventName = "SNAP_BG_EDITOR_INSERT_REPLACE_${this.type}"
        Bundle()
    }

    private fun updateTitle() {
        // Both playButton and overlay show the stock title on the STOCK page and the insert or
        // replace title on every other page.
        val tab = tabs[binding.viewpager.currentItem]
        when (tab) {
            InsertLayerTab.STOCK -> binding.playButton.text = stockTitle
            else -> binding.playButton.text = insertOrReplaceTitle
        }

        when (tab) {
            InsertLayerTab.STOCK -> binding.overlay.text = stockTitle
            else -> binding.overlay.text = insertOrReplaceTitle
        }
    }
}
