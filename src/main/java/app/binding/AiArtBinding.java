// Generated-style view binding for res/layout/activity_ai_art.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.zoom.ZoomImageView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuLoadingView;
import ui.ScreenBinding;

/**
 * Gives typed access to each ID-bearing view of the activity_ai_art layout. bind resolves them
 * once, so callers read final fields instead of searching the hierarchy. It implements ViewBinding
 * and ScreenBinding, so it can be passed wherever either type is expected.
 */
public final class AiArtBinding implements ViewBinding, ScreenBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot. bind casts the root it is given
   * to this type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final View blockView;

  @NonNull
  public final EditorBottomBar bottomBar;

  @NonNull
  public final ImageView btnCompare;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final TemplateMenuLoadingView filterBar;

  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final View originalButton;

  @NonNull
  public final EpoxyRecyclerView styleList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditorTopAppBar topAppBar;

  /**
   * Private, so a binding only comes from bind, which passes each view only after finding it
   * non-null.
   */
  private AiArtBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor, @NonNull View blockView, @NonNull EditorBottomBar bottomBar, @NonNull ImageView btnCompare, @NonNull View btnRetry, @NonNull TemplateMenuLoadingView filterBar, @NonNull ZoomImageView imageView, @NonNull View originalButton, @NonNull EpoxyRecyclerView styleList, @NonNull TabLayout tabLayout, @NonNull EditorTopAppBar topAppBar) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.blockView = blockView;
    this.bottomBar = bottomBar;
    this.btnCompare = btnCompare;
    this.btnRetry = btnRetry;
    this.filterBar = filterBar;
    this.imageView = imageView;
    this.originalButton = originalButton;
    this.styleList = styleList;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; asking to attach with a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static AiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params, then attaches by hand.
    // Inflating with attach set would return parent rather than the layout's root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_ai_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eleven required views in field order and builds the binding only if every one is
   * found. The first failed lookup stops the search.
   */
  @NonNull
  public static AiArtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.anchor;
      // Returns null when no descendant of rootView has this ID. The generic result is cast to the
      // declared type, so a view of the wrong class throws ClassCastException here.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      EditorBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      ImageView btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      View btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.filterBar;
      TemplateMenuLoadingView filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.originalButton;
      View originalButton = ViewBindings.findChildViewById(rootView, id);
      if (originalButton == null) {
        break missingId;
      }

      id = R.id.styleList;
      EpoxyRecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      EditorTopAppBar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new AiArtBinding((ConstraintLayout) rootView, anchor, blockView, bottomBar, btnCompare, btnRetry, filterBar, imageView, originalButton, styleList, tabLayout, topAppBar);
    }
    // Turns the numeric ID into its package:type/entry name, so a missing filterBar is reported as
    // one ending in id/filterBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a binding whose non-null fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
