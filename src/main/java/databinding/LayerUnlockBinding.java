// View binding shared by the layouts that hold one content view (variant 5: a sticker item's image, 6: a sticker page's list, 9: a premium banner's image).
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class LayerUnlockBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View content;

  public final int variant;

  public LayerUnlockBinding(@NonNull View root, @NonNull View content, int variant) {
    this.root = root;
    this.content = content;
    this.variant = variant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
