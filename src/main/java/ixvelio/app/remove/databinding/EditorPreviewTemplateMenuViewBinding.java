// Generated-style view binding for res/layout/editor_preview_template_menu_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuLoadingView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the five views of the layout editor_preview_template_menu_view (a TabLayout, a
 * TemplateMenuLoadingView, two ImageViews and an EpoxyRecyclerView) to typed fields of one
 * immutable object. inflate places the layout's views directly inside parent and then binds
 * parent, so the returned binding's root is the caller's own parent. bind searches the ids in
 * order and throws before any instance exists, naming the first one that is missing.
 */
public final class EditorPreviewTemplateMenuViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout categoryTab;

  @NonNull
  public final TemplateMenuLoadingView loading;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView revertButton;

  @NonNull
  public final EpoxyRecyclerView rvTemplate;

  private EditorPreviewTemplateMenuViewBinding(@NonNull View rootView, @NonNull TabLayout categoryTab, @NonNull TemplateMenuLoadingView loading, @NonNull ImageView moreButton, @NonNull ImageView revertButton, @NonNull EpoxyRecyclerView rvTemplate) {
    this.rootView = rootView;
    this.categoryTab = categoryTab;
    this.loading = loading;
    this.moreButton = moreButton;
    this.revertButton = revertButton;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the caller's parent itself, not a new view made by the inflater.
    return rootView;
  }

  @NonNull
  public static EditorPreviewTemplateMenuViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.editor_preview_template_menu_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorPreviewTemplateMenuViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.category_tab;
      // findChildViewById gives null when no view under rootView has the id, and that null
      // triggers the break. If a view has the id but is not a TabLayout, this assignment throws
      // ClassCastException instead.
      TabLayout categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.loading;
      TemplateMenuLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.revert_button;
      ImageView revertButton = ViewBindings.findChildViewById(rootView, id);
      if (revertButton == null) {
        break missingId;
      }

      id = R.id.rv_template;
      EpoxyRecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      return new EditorPreviewTemplateMenuViewBinding(rootView, categoryTab, loading, moreButton, revertButton, rvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form. So a missing more_button
    // produces "Missing required view with ID: " followed by a name ending in id/more_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
