// View binding for res/layout/remove_object_button.xml (a <merge> layout), in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class RemoveObjectButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gradientBg;

  @NonNull
  public final LinearLayout vRemove;

  /** RemoveObjectButton looks its views up itself and builds the binding from them. */
  public RemoveObjectButtonBinding(@NonNull View rootView, @NonNull ImageView gradientBg,
      @NonNull LinearLayout vRemove) {
    this.rootView = rootView;
    this.gradientBg = gradientBg;
    this.vRemove = vRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
