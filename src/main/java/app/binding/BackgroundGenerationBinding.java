// Generated-style view binding for res/layout/activity_background_generation.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;

/**
 * Holds the six required child views of activity_background_generation plus its LinearLayout root.
 * Only bind creates an instance, and only after every lookup has succeeded, so no field is ever
 * null once a binding exists.
 */
public final class BackgroundGenerationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar pbGenMore;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvGenMoreProgress;

  @NonNull
  public final TextView tvResize;

  private BackgroundGenerationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageButton, @NonNull LinearLayout layoutProgress, @NonNull ProgressBar pbGenMore, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvGenMoreProgress, @NonNull TextView tvResize) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.layoutProgress = layoutProgress;
    this.pbGenMore = pbGenMore;
    this.recyclerView = recyclerView;
    this.tvGenMoreProgress = tvGenMoreProgress;
    this.tvResize = tvResize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. addView below attaches it only when asked, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_background_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGenerationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. For example, if image_button is found but layout_progress is not, the exception names
    // layout_progress and the four later lookups never run.
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.pb_gen_more;
      ProgressBar pbGenMore = ViewBindings.findChildViewById(rootView, id);
      if (pbGenMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gen_more_progress;
      TextView tvGenMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGenMoreProgress == null) {
        break missingId;
      }

      id = R.id.tv_resize;
      TextView tvResize = ViewBindings.findChildViewById(rootView, id);
      if (tvResize == null) {
        break missingId;
      }

      return new BackgroundGenerationBinding((LinearLayout) rootView, imageButton, layoutProgress, pbGenMore, recyclerView, tvGenMoreProgress, tvResize);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
