// Generated-style view binding for res/layout/dialog_rating.xml, in the form the Android build writes for it.
package viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.R;

public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ImageView btnStar1;

  @NonNull
  public final ImageView btnStar2;

  @NonNull
  public final ImageView btnStar3;

  @NonNull
  public final ImageView btnStar4;

  @NonNull
  public final ImageView btnStar5;

  @NonNull
  public final LottieAnimationView lottieStar;

  /**
   * Private: instances come only from bind, which has already rejected any null view.
   */
  private RatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnExit, @NonNull Button btnRate, @NonNull ImageView btnStar1,
      @NonNull ImageView btnStar2, @NonNull ImageView btnStar3, @NonNull ImageView btnStar4,
      @NonNull ImageView btnStar5, @NonNull LottieAnimationView lottieStar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.btnRate = btnRate;
    this.btnStar1 = btnStar1;
    this.btnStar2 = btnStar2;
    this.btnStar3 = btnStar3;
    this.btnStar4 = btnStar4;
    this.btnStar5 = btnStar5;
    this.lottieStar = lottieStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // All nine lookups run before any check; a view of the wrong class under an id fails at its
    // own assignment with ClassCastException instead of the message below.
    ImageView btnClose = rootView.findViewById(R.id.btn_close);
    TextView btnExit = rootView.findViewById(R.id.btn_exit);
    Button btnRate = rootView.findViewById(R.id.btn_rate);
    ImageView btnStar1 = rootView.findViewById(R.id.btn_star_1);
    ImageView btnStar2 = rootView.findViewById(R.id.btn_star_2);
    ImageView btnStar3 = rootView.findViewById(R.id.btn_star_3);
    ImageView btnStar4 = rootView.findViewById(R.id.btn_star_4);
    ImageView btnStar5 = rootView.findViewById(R.id.btn_star_5);
    LottieAnimationView lottieStar = rootView.findViewById(R.id.lottie_star);
    // One combined check: the message names the layout but not which id was missing, so finding
    // the cause means checking all nine ids against dialog_rating.
    if (btnClose == null || btnExit == null || btnRate == null || btnStar1 == null || btnStar2 == null
        || btnStar3 == null || btnStar4 == null || btnStar5 == null || lottieStar == null) {
      throw new NullPointerException("Missing required view in dialog_rating");
    }
    // rootView must itself be a LinearLayout; this cast throws ClassCastException otherwise, after
    // all children were already found.
    return new RatingLayoutBinding((LinearLayout) rootView, btnClose, btnExit, btnRate, btnStar1,
        btnStar2, btnStar3, btnStar4, btnStar5, lottieStar);
  }
}
