// View binding for res/layout/fragment_super_erase_editor.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.SaveButton;
import ixvelio.app.remove.customview.VelvaVelSwitchView;
import ixvelio.app.remove.screen.removeobj.RemoveObjectButton;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;
import java.lang.Override;

/**
 * Unlike the inflated bindings, this class has no inflate or bind method. Whoever builds it must
 * find every view first and pass it to the public constructor.
 */
public final class FragmentSuperEraseEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomToolsView bottomToolsView;

  /**
   * btnRedo and btnUndo share a type, as do rootView, rootLayout and vHeader. Constructor
   * arguments in the wrong order still compile and silently bind the wrong views.
   */
  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final VelvaVelSwitchView velvaVelSwitchView;

  @NonNull
  public final SaveButton tvSave;

  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final RemoveObjectButton vRemove;

  @NonNull
  public final IxveLioPadView vSnapPad;

  /** VelvaVelEditorFragment looks its views up itself and builds the binding from them. */
  public FragmentSuperEraseEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomToolsView bottomToolsView, @NonNull ImageButton btnRedo,
      @NonNull ImageButton btnUndo, @NonNull ConstraintLayout rootLayout, @NonNull ImageView imgBack,
      @NonNull VelvaVelSwitchView velvaVelSwitchView, @NonNull SaveButton tvSave,
      @NonNull ConstraintLayout vHeader, @NonNull RemoveObjectButton vRemove,
      @NonNull IxveLioPadView vSnapPad) {
    // Each argument is stored exactly as given, with no null or type check despite the @NonNull
    // annotations. A null passed in only shows up when a caller touches that field.
    this.rootView = rootView;
    this.bottomToolsView = bottomToolsView;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.velvaVelSwitchView = velvaVelSwitchView;
    this.tvSave = tvSave;
    this.vHeader = vHeader;
    this.vRemove = vRemove;
    this.vSnapPad = vSnapPad;
  }

  /**
   * Returns the view passed as rootView, which is stored apart from rootLayout. Whether the two
   * are the same view depends on what the constructor was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
