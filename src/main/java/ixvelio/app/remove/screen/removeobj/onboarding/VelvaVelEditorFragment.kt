/*
 * Shows the editor screen for one demo image in a locked, preview-only state. onCreate launches
 * ScanObjectCoroutine on the view model's scope for the demo chosen by the "index" navigation
 * argument. onCreateView looks up every required child and builds the binding. onViewCreated
 * disables undo, redo, the tool bar, the switch and mask taps, leaving back and the remove button
 * with click listeners, then hands the fragment to EditorStateCollectCoroutine through
 * collectWhileStarted. The binding and any popup window are cleared together in onDestroyView.
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import ixvelio.app.remove.databinding.FragmentSuperEraseEditorBinding
import androidx.viewbinding.ViewBindings
import app.editor.ui.MaskMode
import kotlinx.coroutines.launch
import removal.ButtonType
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BottomToolsView
import ixvelio.app.remove.customview.SaveButton
import ixvelio.app.remove.customview.VelvaVelSwitchView
import ixvelio.app.remove.screen.removeobj.RemoveObjectButton
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView
import app.velvavel.EditorStateCollectCoroutine
import app.velvavel.ScanObjectCoroutine
import app.velvavel.VelvaVelEditorArgs
import app.velvavel.VelvaVelEditorClickListener
import app.velvavel.VelvaVelViewModel
import util.collectWhileStarted

class VelvaVelEditorFragment : Fragment() {
    /**
     * Resolved through Koin and owned by this fragment, so it outlives each view and is cleared
     * only with the fragment.
     */
    val viewModel: VelvaVelViewModel by viewModel()
    val navArgs: VelvaVelEditorArgs by navArgs()
    private var binding: FragmentSuperEraseEditorBinding? = null
    /**
     * Public and assigned outside this class; onDestroyView dismisses and clears it so no popup
     * stays over a destroyed view.
     */
    var popupWindow: PopupWindow? = null
    val getBinding
        get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val index = navArgs.index
        // Launched in onCreate rather than onViewCreated, so rebuilding the view does not start
        // another scan; viewModelScope keeps it running until the view model is cleared.
        viewModel.viewModelScope.launch { ScanObjectCoroutine(viewModel, index).invokeSuspend() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_super_erase_editor, container, false)
        // missingId names the view whose lookup is about to run, so a null result ends at the
        // throw with that view's name; a layout without vRemove, for example, fails naming
        // R.id.vRemove.
        var missingId = R.id.bottom_tools_view
        val bottomToolsView = ViewBindings.findChildViewById(view, R.id.bottom_tools_view) as BottomToolsView?
        if (bottomToolsView != null) {
            missingId = R.id.btnRedo
            val btnRedo = ViewBindings.findChildViewById(view, R.id.btnRedo) as ImageButton?
            if (btnRedo != null) {
                missingId = R.id.btnUndo
                val btnUndo = ViewBindings.findChildViewById(view, R.id.btnUndo) as ImageButton?
                if (btnUndo != null) {
                    // Cast before the remaining lookups, so a root that is not a ConstraintLayout
                    // throws ClassCastException here rather than a missing-view error.
                    val rootLayout = view as ConstraintLayout
                    missingId = R.id.imgBack
                    val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as ImageView?
                    if (imgBack != null) {
                        missingId = R.id.super_erase_switch_view
                        val velvaVelSwitchView = ViewBindings.findChildViewById(view, R.id.super_erase_switch_view) as VelvaVelSwitchView?
                        if (velvaVelSwitchView != null) {
                            missingId = R.id.tvSave
                            val tvSave = ViewBindings.findChildViewById(view, R.id.tvSave) as SaveButton?
                            if (tvSave != null) {
                                missingId = R.id.vHeader
                                val vHeader = ViewBindings.findChildViewById(view, R.id.vHeader) as ConstraintLayout?
                                if (vHeader != null) {
                                    missingId = R.id.vRemove
                                    val vRemove = ViewBindings.findChildViewById(view, R.id.vRemove) as RemoveObjectButton?
                                    if (vRemove != null) {
                                        missingId = R.id.vSnapPad
                                        val vSnapPad = ViewBindings.findChildViewById(view, R.id.vSnapPad) as IxveLioPadView?
                                        if (vSnapPad != null) {
                                            this.binding = FragmentSuperEraseEditorBinding(
                                                rootLayout, bottomToolsView, btnRedo, btnUndo, rootLayout, imgBack,
                                                velvaVelSwitchView, tvSave, vHeader, vRemove, vSnapPad,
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
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        // Dismissing here keeps a popup from outliving the view it was shown over, and nulling it
        // lets the next view start without one.
        this.popupWindow?.dismiss()
        this.popupWindow = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Undo and redo start disabled, and no code in this class enables them again.
        getBinding.btnRedo.isEnabled = false
        getBinding.btnUndo.isEnabled = false
        (getBinding.tvSave as SaveButton).setCounter(3)
        getBinding.imgBack.setOnClickListener(VelvaVelEditorClickListener(this, 0))
        val bottomToolsView = getBinding.bottomToolsView as BottomToolsView
        // The tool is selected before the bar is disabled, so it shows AUTO even though the user
        // cannot change it.
        bottomToolsView.selectTool(MaskMode.AUTO)
        bottomToolsView.isEnabled = false
        bottomToolsView.isClickable = false
        // Disabling a ViewGroup does not disable its children, so each touchable descendant is
        // switched off too; without this the individual tool buttons would still react to taps.
        bottomToolsView.touchables.forEach { touchable -> touchable.isEnabled = false }
        val velvaVelSwitchView = getBinding.velvaVelSwitchView as VelvaVelSwitchView
        velvaVelSwitchView.setVelvaVelChecked(true)
        // The switch is shown as on while its inner control is made unclickable, so the user
        // cannot turn it off on this screen.
        velvaVelSwitchView.binding.switchOnOff.isClickable = false
        val vRemove = getBinding.vRemove as RemoveObjectButton
        vRemove.setType(ButtonType.PRO)
        // Back uses listener number 0 and the remove button number 1, both bound to this fragment.
        vRemove.setOnClickListener(VelvaVelEditorClickListener(this, 1))
        val vSnapPad = getBinding.vSnapPad as IxveLioPadView
        vSnapPad.setCurrentTool(MaskMode.AUTO)
        // Pad and tool bar are both set to AUTO, and mask taps are turned off so the mask cannot
        // be edited here.
        vSnapPad.maskClickable = false
        // Started last, after every view above is configured and the binding exists.
        collectWhileStarted(this) { EditorStateCollectCoroutine(this@VelvaVelEditorFragment).invokeSuspend() }
    }
}
