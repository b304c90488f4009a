// Generated-style view binding for res/layout/bottom_sheet_velva_vel_premium.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.R;

/**
 * Holds the root and eight views of bottom_sheet_velva_vel_premium; bind fills every field or
 * throws, so none is null.
 */
public final class VelvaVelPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button buy;

  @NonNull
  public final TextView restorePurchase;

  /**
   * Private; only bind constructs it, with the views in field order.
   */
  private VelvaVelPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView title, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LinearLayout bottomView, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull Button buy, @NonNull TextView restorePurchase) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.lottieAnimationView = lottieAnimationView;
    this.bottomView = bottomView;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.buy = buy;
    this.restorePurchase = restorePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvaVelPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvaVelPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout params, and it must be non-null
    // when attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_velva_vel_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static VelvaVelPremiumBinding bind(@NonNull View rootView) {
    // findViewById on the root searches the root and its whole subtree; each result is cast on
    // assignment, so a view of another class under one of these ids throws ClassCastException.
    ImageView close = rootView.findViewById(R.id.close);
    TextView title = rootView.findViewById(R.id.title);
    // Snake_case resource ids such as lottie_animation_view map to camelCase field names.
    LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottie_animation_view);
    LinearLayout bottomView = rootView.findViewById(R.id.bottom_view);
    TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
    TextView priceText = rootView.findViewById(R.id.price_text);
    Button buy = rootView.findViewById(R.id.buy);
    TextView restorePurchase = rootView.findViewById(R.id.restore_purchase);
    // Every lookup finishes before this single check; the message names the layout but not which
    // of the eight ids is absent.
    if (close == null || title == null || lottieAnimationView == null || bottomView == null
        || subtitleText == null || priceText == null || buy == null || restorePurchase == null) {
      throw new NullPointerException("Missing required view in bottom_sheet_velva_vel_premium");
    }
    // Reached only when all eight views exist; the root must be a LinearLayout or the cast throws.
    return new VelvaVelPremiumBinding((LinearLayout) rootView, close, title, lottieAnimationView,
        bottomView, subtitleText, priceText, buy, restorePurchase);
  }
}
