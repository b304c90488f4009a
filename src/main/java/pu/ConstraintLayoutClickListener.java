/*
 * Routes color-picker callbacks from an editor sub-menu to either the outline menu or the shadow
 * menu, chosen by kind. The picker opens only while that menu has an effect applied and its view
 * sits in an AppCompatActivity. It is shown through that activity's support fragment manager, with
 * a listener bound to the same view. A picked color either rebuilds the effect from the menu's
 * controls or is applied through a SaveResultAction.
 */
package pu;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.home.SaveResultAction;

import app.ui.widget.ColorPickerDialogCompanion;
import app.ui.widget.ColorPickerDialogFragment;

import app.serialization.ActionsHelperKt;

import outlineutils.OutlineUtilsKt;

import ixvelio.app.remove.melvovan.customview.Callbacks;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView;

public final class ConstraintLayoutClickListener implements Callbacks {
    // 0 handles the outline menu, anything else the shadow menu.
    public final int kind;
    /**
     * Must be an EditorSubMenuOutlineView when kind is 0 and an EditorSubMenuShadowView otherwise,
     * because each branch casts it without checking.
     */
    public final ConstraintLayout view;

    public ConstraintLayoutClickListener(ConstraintLayout view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onColorPickerClick() {
        AppCompatActivity appCompatActivity = null;
        ConstraintLayout constraintLayout = this.view;
        switch (this.kind) {
            case 0:
                {
                    EditorSubMenuOutlineView outlineView = (EditorSubMenuOutlineView) constraintLayout;
                    // With no outline applied the tap does nothing. Nothing happens either when
                    // the context is not an AppCompatActivity, since the picker is shown through
                    // that activity's fragment manager.
                    if (!OutlineUtilsKt.isNone(outlineView.getAppliedOutline())) {
                        Context context = outlineView.getContext();
                        if (context instanceof AppCompatActivity) {
                            appCompatActivity = (AppCompatActivity) context;
                        }
                        if (appCompatActivity != null) {
                            ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
                            FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                            companion.show(supportFragmentManager, appCompatActivity, new OutlineMenuListener(outlineView, 1));
                        }
                    }
                    return;
                }
            default:
                {
                    EditorSubMenuShadowView shadowView = (EditorSubMenuShadowView) constraintLayout;
                    // Mirrors the outline branch: no applied shadow or no AppCompatActivity means
                    // the picker stays closed.
                    if (!ActionsHelperKt.isNoShadow(shadowView.getAppliedShadow())) {
                        Context context = shadowView.getContext();
                        if (context instanceof AppCompatActivity) {
                            appCompatActivity = (AppCompatActivity) context;
                        }
                        if (appCompatActivity != null) {
                            ColorPickerDialogCompanion companion = ColorPickerDialogCompanion.INSTANCE;
                            FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                            companion.show(supportFragmentManager, appCompatActivity, new ShadowMenuListener(shadowView, 1));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onColorSelected(String color) {
        ConstraintLayout constraintLayout = this.view;
        switch (this.kind) {
            case 0:
                {
                    EditorSubMenuOutlineView outlineView = (EditorSubMenuOutlineView) constraintLayout;
                    // The action is built first but runs only when an outline is already applied.
                    // With none, applyControlsToOutline runs in its place and this action is not
                    // invoked.
                    SaveResultAction action = new SaveResultAction(11, outlineView, color);
                    if (OutlineUtilsKt.isNone(outlineView.getAppliedOutline())) {
                        outlineView.applyControlsToOutline();
                    } else {
                        action.invoke();
                    }
                    return;
                }
            default:
                {
                    EditorSubMenuShadowView shadowView = (EditorSubMenuShadowView) constraintLayout;
                    SaveResultAction action = new SaveResultAction(12, shadowView, color);
                    // The shadow branch makes no check here and hands the action to the view's
                    // applyControlsOrElse as a Function0.
                    shadowView.applyControlsOrElse((kotlin.jvm.functions.Function0) action);
                    return;
                }
        }
    }
}
