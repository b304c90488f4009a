// Generated-style view binding for res/layout/template_menu_loading_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The root is typed as plain View because it is whatever parent view was bound, not a view of a
 * fixed class from this layout.
 */
public final class TemplateMenuLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerFrameLayout loading;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final LinearLayout retryLayout;

  private TemplateMenuLoadingViewBinding(@NonNull View rootView, @NonNull ShimmerFrameLayout loading, @NonNull TextView refresh, @NonNull LinearLayout retryLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.refresh = refresh;
    this.retryLayout = retryLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this inflate needs a parent and has no attach flag. The layout's
   * views go straight into that parent.
   */
  @NonNull
  public static TemplateMenuLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent. The
    // returned view is ignored.
    inflater.inflate(R.layout.template_menu_loading_view, parent);
    // Binds the parent itself, so the lookups search the parent's children, which now include the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static TemplateMenuLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run loading, refresh, retry_layout. id keeps the one in progress so a break reports
    // it.
    missingId: {
      id = R.id.loading;
      ShimmerFrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      // No cast is applied, so any view that has the three children can serve as the root.
      return new TemplateMenuLoadingViewBinding(rootView, loading, refresh, retryLayout);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
