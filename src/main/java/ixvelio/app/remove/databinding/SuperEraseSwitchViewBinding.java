// View binding for res/layout/super_erase_switch_view.xml (a <merge> layout), in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class SuperEraseSwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView superEraseIconDiamond;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextView superEraseTagNew;

  @NonNull
  public final TextView superEraseTitle;

  /** VelvaVelSwitchView looks its views up itself and builds the binding from them. */
  public SuperEraseSwitchViewBinding(@NonNull View rootView, @NonNull ImageView superEraseIconDiamond,
      @NonNull SwitchCompat switchOnOff, @NonNull TextView superEraseTagNew,
      @NonNull TextView superEraseTitle) {
    this.rootView = rootView;
    this.superEraseIconDiamond = superEraseIconDiamond;
    this.switchOnOff = switchOnOff;
    this.superEraseTagNew = superEraseTagNew;
    this.superEraseTitle = superEraseTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
