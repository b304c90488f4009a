// Generated-style view binding for res/layout/activity_profile_photo.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ui.ScreenBinding;

/**
 * Binds the nine required views of the profile photo layout. The class implements both ViewBinding
 * and ScreenBinding, so the same instance can be handed to code expecting either type. Instances
 * exist only through bind, so every field is non-null.
 */
public final class ProfilePhotoBinding implements ViewBinding, ScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as the app's EditorBottomBar, so the layout must use that class or a subclass under
   * the bottomBar id.
   */
  @NonNull
  public final EditorBottomBar bottomBar;

  @NonNull
  public final TextView btnRetry;

  /**
   * Typed as a CardView although the name begins with im. The lookup in bind casts whatever view
   * holds this id to CardView.
   */
  @NonNull
  public final CardView imBackground;

  @NonNull
  public final ImageView imProfile;

  @NonNull
  public final EpoxyRecyclerView recyclerColors;

  @NonNull
  public final EpoxyRecyclerView recyclerRatios;

  /**
   * retryLayout must be a LinearLayout, and btnRetry a TextView. Views of other types under these
   * ids fail in bind with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final View toolbar;

  private ProfilePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull EditorBottomBar bottomBar, @NonNull TextView btnRetry, @NonNull CardView imBackground, @NonNull ImageView imProfile, @NonNull EpoxyRecyclerView recyclerColors, @NonNull EpoxyRecyclerView recyclerRatios, @NonNull LinearLayout retryLayout, @NonNull View toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.btnRetry = btnRetry;
    this.imBackground = imBackground;
    this.imProfile = imProfile;
    this.recyclerColors = recyclerColors;
    this.recyclerRatios = recyclerRatios;
    this.retryLayout = retryLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as a ConstraintLayout, relying on the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by hand afterwards, which
    // keeps the return value the layout root. A true flag with a null parent fails in addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so the break leaves the first missing id in it. For
    // example, with recyclerColors absent, five lookups succeed, the sixth breaks, and the
    // exception names the recyclerColors id.
    missingId: {
      id = R.id.back;
      // findChildViewById looks only among the descendants of rootView, not at rootView itself,
      // and returns null for a non-ViewGroup root.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      EditorBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imBackground;
      CardView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.imProfile;
      ImageView imProfile = ViewBindings.findChildViewById(rootView, id);
      if (imProfile == null) {
        break missingId;
      }

      id = R.id.recyclerColors;
      EpoxyRecyclerView recyclerColors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColors == null) {
        break missingId;
      }

      id = R.id.recyclerRatios;
      EpoxyRecyclerView recyclerRatios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRatios == null) {
        break missingId;
      }

      id = R.id.retryLayout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ProfilePhotoBinding((ConstraintLayout) rootView, back, bottomBar, btnRetry, imBackground, imProfile, recyclerColors, recyclerRatios, retryLayout, toolbar);
    }
    // Only a break reaches this line. The message carries the resource name of the failing id, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
