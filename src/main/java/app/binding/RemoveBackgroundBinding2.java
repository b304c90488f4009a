// Generated-style view binding for res/layout/activity_norvitra_remove_background.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ixvelio.app.remove.R;

/**
 * Binds the nine required views of the remove-background layout. The private constructor is called
 * only after every lookup succeeds, so a binding never holds a null field.
 */
public final class RemoveBackgroundBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chooseOtherImage;

  /**
   * A ConstraintLayout Group is itself a view found by id. bind requires it to be present like any
   * other view, and it must really be a Group or the lookup assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final View layoutLoading;

  /**
   * Must be a LottieAnimationView in the layout. lottieScanPreview, despite its name, is bound as
   * a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final ImageView lottieScanPreview;

  @NonNull
  public final View readGuideLine;

  @NonNull
  public final View tryAgain;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final TextView tvStatus;

  private RemoveBackgroundBinding2(@NonNull ConstraintLayout rootView, @NonNull View chooseOtherImage, @NonNull Group groupError, @NonNull View layoutLoading, @NonNull LottieAnimationView lottieScan, @NonNull ImageView lottieScanPreview, @NonNull View readGuideLine, @NonNull View tryAgain, @NonNull View tvCancel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.chooseOtherImage = chooseOtherImage;
    this.groupError = groupError;
    this.layoutLoading = layoutLoading;
    this.lottieScan = lottieScan;
    this.lottieScanPreview = lottieScanPreview;
    this.readGuideLine = readGuideLine;
    this.tryAgain = tryAgain;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout that bind cast the inflated root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveBackgroundBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveBackgroundBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params.
    // Attaching is done by hand afterwards, and a true flag with a null parent fails with a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_norvitra_remove_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveBackgroundBinding2 bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its id, so breaking out leaves id naming the first missing view.
    // If tryAgain is absent, six lookups pass, the seventh breaks, and the message ends with the
    // tryAgain resource name.
    missingId: {
      id = R.id.chooseOtherImage;
      // Searches only below rootView, skipping rootView itself, and yields null when rootView is
      // not a ViewGroup.
      View chooseOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseOtherImage == null) {
        break missingId;
      }

      id = R.id.groupError;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.lottieScan;
      LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
      if (lottieScan == null) {
        break missingId;
      }

      id = R.id.lottieScanPreview;
      ImageView lottieScanPreview = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanPreview == null) {
        break missingId;
      }

      id = R.id.readGuideLine;
      View readGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (readGuideLine == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      View tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      View tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast comes after all nine checks. A root that is not a ConstraintLayout passes them
      // and then throws a ClassCastException.
      return new RemoveBackgroundBinding2((ConstraintLayout) rootView, chooseOtherImage, groupError, layoutLoading, lottieScan, lottieScanPreview, readGuideLine, tryAgain, tvCancel, tvStatus);
    }
    // Only a break gets here. getResourceName gives the package:id/name form, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
