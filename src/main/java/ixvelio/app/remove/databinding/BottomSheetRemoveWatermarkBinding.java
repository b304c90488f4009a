// Generated-style view binding for res/layout/bottom_sheet_remove_watermark.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a root LinearLayout to one ImageView and two TextViews. There is no inflate, so callers
 * inflate the layout themselves and pass its root to bind, the only path to the private
 * constructor.
 */
public final class BottomSheetRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView removeLimit;

  @NonNull
  public final TextView watchAds;

  private BottomSheetRemoveWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView removeLimit, @NonNull TextView watchAds) {
    this.rootView = rootView;
    this.close = close;
    this.removeLimit = removeLimit;
    this.watchAds = watchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Looks up close, removeLimit and watchAds below rootView in that order. The first one missing
    // breaks out of this block with id still set to it, which skips the constructor and reaches
    // the throw.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.removeLimit;
      TextView removeLimit = ViewBindings.findChildViewById(rootView, id);
      if (removeLimit == null) {
        break missingId;
      }

      id = R.id.watchAds;
      TextView watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new BottomSheetRemoveWatermarkBinding((LinearLayout) rootView, close, removeLimit,
          watchAds);
    }
    // Example: if only watchAds is absent, id is R.id.watchAds, and the message ends with
    // <package>:id/watchAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
