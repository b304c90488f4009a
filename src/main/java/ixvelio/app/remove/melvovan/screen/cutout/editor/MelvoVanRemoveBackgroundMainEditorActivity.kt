/*
 * Hosts the cutout editor for refining a background-removal result. It loads the original image
 * and its mask from the intent into EditorViewModel, and lets the user erase or restore with a
 * brush, resize the brush, hold a button to preview the original, and reset. Undo and redo span
 * two histories: the brush stacks held by editorView and the view model's own. Each handler tries
 * the view first and falls back to the view model, so updateButtonStates must run after every
 * change to either history. While the activity is started, state from editorStateFlow drives the
 * minimap and whether the tabs are usable.
 */
package ixvelio.app.remove.melvovan.screen.cutout.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.premium.BaseDialogActivity
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.binding.CustomTabBinding
import app.binding.MelvoVanRemoveBackgroundMainEditorBinding
import app.removebg.editor.EditorParams
import java.util.Stack
import lifecycleext.repeatOnStart
import app.melvovan.ui.EditorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

class MelvoVanRemoveBackgroundMainEditorActivity : BaseDialogActivity() {
    /**
     * The lazy delegate has no synchronization; it is first touched by setContentView in onCreate,
     * so the views exist before any listener reads them.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        MelvoVanRemoveBackgroundMainEditorBinding.inflate(layoutInflater)
    }
    /**
     * Resolved through Koin and also returned to the base class as its watermark controller, so
     * both see the same instance.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { this.getViewModel<EditorViewModel>() }
    override fun getWatermarkController(): EditorViewModel = viewModel

    /**
     * The view model prepares the bitmaps and crop first, then the editor view is given the undo
     * and redo stacks carried in the params, so earlier brush actions can be undone.
     */
    fun startEditing(editorParams: EditorParams) {
        viewModel.prepareEditing(
            bitmapPath = editorParams.editingBitmapPath,
            maskBitmapPath = editorParams.maskBitmapPath,
            cropRect = editorParams.cropRect
        )
        binding.editorView.setHistory(
            undoStack = editorParams.undoBrushActionStack,
            redoStack = editorParams.redoBrushActionStack
        )
    }

    /**
     * One number sets both the on-screen preview circle in pixels and the stroke width; for
     * example, a slider value of 40 gives a 40×40 preview and a brush size of 40f.
     */
    fun setCanvasSize(size: Int) {
        binding.brushSize.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = size
            height = size
        }
        binding.editorView.setBrushSize(size.toFloat())
    }

    /**
     * A button is enabled when either history has an entry: with an empty view stack but a view
     * model that can undo, Undo stays enabled.
     */
    fun updateButtonStates() {
        binding.btnUndo.isEnabled = binding.editorView.canUndo() || viewModel.canUndo()
        binding.btnRedo.isEnabled = binding.editorView.canRedo() || viewModel.canRedo()
    }

    /**
     * Confirmation is asked only when there is something to undo; the lambda finishes the activity
     * once the user confirms. The analytics event is logged in both branches, including when the
     * dialog is later dismissed.
     */
    override fun onBackPressed() {
        if (binding.editorView.canUndo() || viewModel.canUndo()) {
            BaseDialogActivity.`showConfirmDialogWithDefaults$default`(this, null,
                getString(R.string.popup_back_body), null,
                {
                    finish()
                }, null, 45
            )
        } else {
            finish()
        }
        Firebase.analytics.logEvent("REMOVEBG_RESULT_CLICK_BACK", Bundle())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no "data" extra nothing is loaded; a URI without a path yields an empty string.
        intent.getParcelableExtra<RemovedImageData>("data")?.let {
            viewModel.loadImages(
                editingBitmapPath = it.originUri.path.orEmpty(),
                maskBitmapPath = it.maskUri.path.orEmpty()
            )
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Press and hold: ACTION_DOWN turns off editing and shows the original, and ACTION_UP
        // switches both back. Every other action returns false and is not consumed.
        binding.btnNext.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.editorView.setEditMode(false)
                viewModel.togglePreviewOriginal(true)
                return@setOnTouchListener true
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.editorView.setEditMode(true)
                viewModel.togglePreviewOriginal(false)
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        // The view's own brush history is drained before the view model's undo is used; redo below
        // follows the same order.
        binding.btnUndo.setOnClickListener {
            if (binding.editorView.canUndo()) {
                binding.editorView.undo()
            } else {
                viewModel.undo()
            }
            updateButtonStates()
        }
        binding.btnRedo.setOnClickListener {
            if (binding.editorView.canRedo()) {
                binding.editorView.redo()
            } else {
                viewModel.redo()
            }
            updateButtonStates()
        }
        // Gives the view the view model's stacks, or fresh empty ones when they are null, then
        // syncs the buttons to that history.
        binding.editorView.setHistory(
            undoStack = viewModel.undoBrushStack ?: Stack(),
            redoStack = viewModel.redoBrushStack ?: Stack()
        )
        updateButtonStates()
        binding.tabs.getTabAt(0)?.apply {
            // The cast requires CustomTabBinding's root to be a TextView; any other root type
            // throws ClassCastException here and for tab 1.
            setCustomView(CustomTabBinding.inflate(LayoutInflater.from(this@MelvoVanRemoveBackgroundMainEditorActivity)).root.apply {
                (this as TextView).text = getString(R.string.remove_background_subtitle_erase)
            })
            (customView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_eraser, 0, 0, 0
            )
        }
        binding.tabs.getTabAt(1)?.apply {
            setCustomView(CustomTabBinding.inflate(LayoutInflater.from(this@MelvoVanRemoveBackgroundMainEditorActivity)).root.apply {
                (this as TextView).text = getString(R.string.remove_background_subtitle_restore)
            })
            (customView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_revert, 0, 0, 0
            )
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is erase and 1 is restore; a null tab or any other position leaves
                // the brush mode unchanged.
                when (tab?.position) {
                    0 -> {
                        viewModel.setBrushMode(isEraseMode = true, isRestoreMode = false)
                    }

                    1 -> {
                        viewModel.setBrushMode(isEraseMode = false, isRestoreMode = true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The tab is picked by the brushMode ordinal, so the enum's order must match the tab
        // order. The listener is attached first so that this selection also sets the mode.
        // Selecting tab 0 when it is already selected calls onTabReselected instead, which does
        // nothing.
        binding.tabs.getTabAt(viewModel.editorStateFlow.value.brushMode.ordinal)?.select()
        // The size preview is shown only while the slider is being dragged.
        binding.sliderBrushSize.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                binding.brushSize.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding.brushSize.visibility = View.GONE
            }
        })
        binding.sliderBrushSize.addOnChangeListener { _, newValue, _ ->
            setCanvasSize(newValue.toInt())
        }
        binding.brushSize.visibility = View.GONE
        // After each stroke the view's history has changed, so the preview is hidden and the
        // buttons are recomputed.
        binding.editorView.setOnBrushChangeListener { _, _ ->
            binding.brushSize.visibility = View.GONE
            updateButtonStates()
        }
        binding.editorView.setMiniMapView(binding.minimap)
        // Both histories are cleared before the buttons are recomputed; clearing only one would
        // leave Undo enabled.
        binding.btnReset.setOnClickListener {
            viewModel.reset()
            binding.editorView.reset()
            updateButtonStates()
        }
        // While showEditorView is false, the tabs fade to 0.1 alpha and are disabled, and the
        // minimap leaves edit mode.
        repeatOnStart {
            viewModel.editorStateFlow.collect { state ->
                binding.minimap.setEditMode(state.showEditorView)
                binding.tabs.apply {
                    alpha = if (state.showEditorView) 1F else 0.1F
                    isEnabled = state.showEditorView
                }
            }
        }
    }
}
