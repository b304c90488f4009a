// Generated-style view binding for res/layout/activity_remove_object.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.customview.VelvaVelSwitchView;
import ixvelio.app.remove.screen.removeobj.RemoveObjectButton;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the sixteen required views of the remove-object layout, four of which are ViewStubs. It
 * also adds two alias fields that point to views already bound. Instances come only from bind, so
 * every field is non-null.
 */
public final class RemoveObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoAiToolView autoAiToolView;

  @NonNull
  public final EditorBottomBar bottomBar;

  @NonNull
  public final View brushSizePreview;

  @NonNull
  public final ImageView btnPreview;

  @NonNull
  public final BottomToolsView editorPanel;

  /**
   * The pad view is stored both here and in editPad, and the auto tool view in autoAiToolView and
   * autoAiTool. Each pair holds the same object, so work done through either name affects the same
   * view.
   */
  @NonNull
  public final IxveLioPadView ixveLioPad;

  @NonNull
  public final ManualToolsView manualToolsView;

  @NonNull
  public final MiniMapImageView minimap;

  @NonNull
  public final View removalToolTipAnchor;

  /**
   * These four fields keep the ViewStub objects found at bind time. ViewStub.inflate removes the
   * stub from its parent, so after that call the field still holds the stub object, which is no
   * longer in the hierarchy.
   */
  @NonNull
  public final ViewStub suggestionMessageViewStub;

  @NonNull
  public final EditorTopAppBar topAppBar;

  @NonNull
  public final ViewStub turnOnVelvaVelViewStub;

  /**
   * Calling bind on a root whose tutorial stub or any other stub has already been inflated fails.
   * The lookup then either finds nothing under the stub id, or finds the inflated view there,
   * whose assignment to a ViewStub variable throws a ClassCastException.
   */
  @NonNull
  public final ViewStub tutorialStub;

  @NonNull
  public final RemoveObjectButton vRemove;

  @NonNull
  public final VelvaVelSwitchView velvaVelSwitch;

  @NonNull
  public final ViewStub velvaVelTooltipViewStub;

  /** ixveLioPad under the name the screen's state collectors use. */
  @NonNull
  public final IxveLioPadView editPad;

  /** autoAiToolView under the name the screen's state collectors use. */
  @NonNull
  public final AutoAiToolView autoAiTool;

  /**
   * The private constructor takes seventeen arguments but sets nineteen fields. The last two
   * fields are filled from arguments already assigned to other fields.
   */
  private RemoveObjectBinding(@NonNull ConstraintLayout rootView, @NonNull AutoAiToolView autoAiToolView, @NonNull EditorBottomBar bottomBar, @NonNull View brushSizePreview, @NonNull ImageView btnPreview, @NonNull BottomToolsView editorPanel, @NonNull IxveLioPadView ixveLioPad, @NonNull ManualToolsView manualToolsView, @NonNull MiniMapImageView minimap, @NonNull View removalToolTipAnchor, @NonNull ViewStub suggestionMessageViewStub, @NonNull EditorTopAppBar topAppBar, @NonNull ViewStub turnOnVelvaVelViewStub, @NonNull ViewStub tutorialStub, @NonNull RemoveObjectButton vRemove, @NonNull VelvaVelSwitchView velvaVelSwitch, @NonNull ViewStub velvaVelTooltipViewStub) {
    this.rootView = rootView;
    this.autoAiToolView = autoAiToolView;
    this.bottomBar = bottomBar;
    this.brushSizePreview = brushSizePreview;
    this.btnPreview = btnPreview;
    this.editorPanel = editorPanel;
    this.ixveLioPad = ixveLioPad;
    this.manualToolsView = manualToolsView;
    this.minimap = minimap;
    this.removalToolTipAnchor = removalToolTipAnchor;
    this.suggestionMessageViewStub = suggestionMessageViewStub;
    this.topAppBar = topAppBar;
    this.turnOnVelvaVelViewStub = turnOnVelvaVelViewStub;
    this.tutorialStub = tutorialStub;
    this.vRemove = vRemove;
    this.velvaVelSwitch = velvaVelSwitch;
    this.velvaVelTooltipViewStub = velvaVelTooltipViewStub;
    // The aliases are set from the same constructor arguments, so they can never differ from
    // ixveLioPad and autoAiToolView.
    this.editPad = ixveLioPad;
    this.autoAiTool = autoAiToolView;
  }

  /**
   * Returns the root after bind has cast it to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Parent only supplies layout params, and addView attaches
    // afterwards on request, so the returned binding wraps the layout's own root. A true flag with
    // a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remove_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated and needs every one of the sixteen ids below the
   * root, stubs included, so it must run before any stub is inflated.
   */
  @NonNull
  public static RemoveObjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being searched for, so a break leaves it at the first missing view. For
    // example, if the turn_on_velva_vel_view_stub is gone, twelve lookups succeed, the thirteenth
    // breaks, and the message ends with that id's resource name.
    missingId: {
      // The layout ids are in snake_case while the fields use camelCase. A renamed id must change
      // both here and in the layout, or the reference to R.id fails to compile.
      id = R.id.auto_ai_tool_view;
      AutoAiToolView autoAiToolView = ViewBindings.findChildViewById(rootView, id);
      if (autoAiToolView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      EditorBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.brush_size_preview;
      View brushSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (brushSizePreview == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      ImageView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.editor_panel;
      BottomToolsView editorPanel = ViewBindings.findChildViewById(rootView, id);
      if (editorPanel == null) {
        break missingId;
      }

      id = R.id.ixve_lio_pad;
      IxveLioPadView ixveLioPad = ViewBindings.findChildViewById(rootView, id);
      if (ixveLioPad == null) {
        break missingId;
      }

      id = R.id.manual_tools_view;
      ManualToolsView manualToolsView = ViewBindings.findChildViewById(rootView, id);
      if (manualToolsView == null) {
        break missingId;
      }

      id = R.id.minimap;
      MiniMapImageView minimap = ViewBindings.findChildViewById(rootView, id);
      if (minimap == null) {
        break missingId;
      }

      id = R.id.removal_tool_tip_anchor;
      View removalToolTipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (removalToolTipAnchor == null) {
        break missingId;
      }

      id = R.id.suggestion_message_view_stub;
      // A stub is found like any other view while it is still in the tree. findChildViewById
      // searches only below rootView and returns null if rootView is not a ViewGroup.
      ViewStub suggestionMessageViewStub = ViewBindings.findChildViewById(rootView, id);
      if (suggestionMessageViewStub == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      EditorTopAppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.turn_on_velva_vel_view_stub;
      ViewStub turnOnVelvaVelViewStub = ViewBindings.findChildViewById(rootView, id);
      if (turnOnVelvaVelViewStub == null) {
        break missingId;
      }

      id = R.id.tutorial_stub;
      ViewStub tutorialStub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStub == null) {
        break missingId;
      }

      id = R.id.v_remove;
      RemoveObjectButton vRemove = ViewBindings.findChildViewById(rootView, id);
      if (vRemove == null) {
        break missingId;
      }

      id = R.id.velva_vel_switch;
      VelvaVelSwitchView velvaVelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (velvaVelSwitch == null) {
        break missingId;
      }

      id = R.id.velva_vel_tooltip_view_stub;
      ViewStub velvaVelTooltipViewStub = ViewBindings.findChildViewById(rootView, id);
      if (velvaVelTooltipViewStub == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found. The cast then requires the root to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new RemoveObjectBinding((ConstraintLayout) rootView, autoAiToolView, bottomBar, brushSizePreview, btnPreview, editorPanel, ixveLioPad, manualToolsView, minimap, removalToolTipAnchor, suggestionMessageViewStub, topAppBar, turnOnVelvaVelViewStub, tutorialStub, vRemove, velvaVelSwitch, velvaVelTooltipViewStub);
    }
    // Reached only through a break. getResourceName gives the package:id/name form for the
    // message, and throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
