// Generated-style view binding for res/layout/bottom_sheet_ixve_lio_premium.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the root ConstraintLayout to seven required children: a ViewPager2, five TextViews and one
 * ImageView. The private constructor is reached only after bind has found every one of them.
 */
public final class BottomSheetIxveLioPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 backdropPager;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView priceDes;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSeeAll;

  private BottomSheetIxveLioPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 backdropPager, @NonNull TextView buy, @NonNull TextView priceDes, @NonNull TextView subtitle, @NonNull ImageView close, @NonNull TextView title, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.backdropPager = backdropPager;
    this.buy = buy;
    this.priceDes = priceDes;
    this.subtitle = subtitle;
    this.close = close;
    this.title = title;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIxveLioPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams are applied and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIxveLioPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent create the root's LayoutParams.
    // Attaching by hand afterwards keeps bind working on this sheet's root rather than on parent.
    View root = inflater.inflate(R.layout.bottom_sheet_ixve_lio_premium, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIxveLioPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in the order backdrop_pager, buy, price_des, subtitle, close, title,
    // tv_see_all. A failed lookup breaks out with id set to that view, so when close and
    // tv_see_all are both missing, the message names close.
    missingId: {
      id = R.id.backdrop_pager;
      ViewPager2 backdropPager = ViewBindings.findChildViewById(rootView, id);
      if (backdropPager == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.price_des;
      TextView priceDes = ViewBindings.findChildViewById(rootView, id);
      if (priceDes == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Argument order matches the constructor, not the lookup order. Throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomSheetIxveLioPremiumBinding((ConstraintLayout) rootView, backdropPager, buy, priceDes, subtitle, close, title, tvSeeAll);
    }
    // getResourceName gives the full name of the first missing id, e.g. <package>:id/price_des,
    // which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
