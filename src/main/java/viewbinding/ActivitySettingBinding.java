// View binding for res/layout/activity_setting.xml (the settings screen of SettingActivity).
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.UnlockProBannerView;

/**
 * Not final: databinding.SettingBinding is the same binding under the name k0.SwitchingCollector uses.
 */
public class ActivitySettingBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout: the constructor casts rootView to it, so another root type
   * fails with ClassCastException before any lookup.
   */
  @NonNull public final LinearLayout root;
  @NonNull public final ImageView btnBack;
  /**
   * Fields typed View accept any view class; typed fields such as premiumBanner, accountName or
   * the two SwitchMaterial toggles throw ClassCastException if the layout holds another class
   * under that id.
   */
  @NonNull public final View bannerUnlockPro;
  @NonNull public final UnlockProBannerView premiumBanner;
  @NonNull public final View layoutAccount;
  @NonNull public final View ctaSignIn;
  @NonNull public final TextView accountName;
  @NonNull public final View accountProBadge;
  @NonNull public final View layoutPremiumPlan;
  @NonNull public final TextView tvProTitle;
  @NonNull public final View layoutEditorSetting;
  @NonNull public final View layoutAutoBgRmHD;
  @NonNull public final SwitchMaterial swAutoBgRmHD;
  @NonNull public final View layoutWatermark;
  @NonNull public final SwitchMaterial swWatermark;
  @NonNull public final View dividerWaterMark;
  @NonNull public final View layoutRate;
  @NonNull public final View layoutShare;
  @NonNull public final View layoutFeedback;
  @NonNull public final View layoutFaq;
  @NonNull public final View layoutTerms;
  @NonNull public final View layoutPrivacy;

  /**
   * For subclasses: it copies none of b's fields but repeats every lookup on b.root, so it gets
   * the views found there at that moment.
   */
  protected ActivitySettingBinding(@NonNull ActivitySettingBinding b) {
    this(b.root);
  }

  /**
   * Looks up all 21 child views in declaration order; the first id absent from the layout stops
   * construction with the exception from find, so a half-filled binding never exists.
   */
  public ActivitySettingBinding(@NonNull View rootView) {
    this.root = (LinearLayout) rootView;
    this.btnBack = find(rootView, R.id.btnBack);
    this.bannerUnlockPro = find(rootView, R.id.bannerUnlockPro);
    this.premiumBanner = find(rootView, R.id.premiumBanner);
    this.layoutAccount = find(rootView, R.id.layoutAccount);
    this.ctaSignIn = find(rootView, R.id.ctaSignIn);
    this.accountName = find(rootView, R.id.accountName);
    this.accountProBadge = find(rootView, R.id.accountProBadge);
    this.layoutPremiumPlan = find(rootView, R.id.layoutPremiumPlan);
    this.tvProTitle = find(rootView, R.id.tvProTitle);
    this.layoutEditorSetting = find(rootView, R.id.layoutEditorSetting);
    this.layoutAutoBgRmHD = find(rootView, R.id.layoutAutoBgRmHD);
    this.swAutoBgRmHD = find(rootView, R.id.swAutoBgRmHD);
    this.layoutWatermark = find(rootView, R.id.layoutWatermark);
    this.swWatermark = find(rootView, R.id.swWatermark);
    this.dividerWaterMark = find(rootView, R.id.dividerWaterMark);
    this.layoutRate = find(rootView, R.id.layoutRate);
    this.layoutShare = find(rootView, R.id.layoutShare);
    this.layoutFeedback = find(rootView, R.id.layoutFeedback);
    this.layoutFaq = find(rootView, R.id.layoutFaq);
    this.layoutTerms = find(rootView, R.id.layoutTerms);
    this.layoutPrivacy = find(rootView, R.id.layoutPrivacy);
  }

  /**
   * T is inferred from the field being assigned; after erasure this cast checks nothing, and a
   * mismatched view class fails at the assignment in the constructor.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // missing view instead of a number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return (T) view;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root of activity_setting are not
    // applied and attaching getRoot is left to the caller.
    return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
