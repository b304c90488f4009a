// Generated-style view binding for res/layout/editor_preview_menu_tools_view.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuView;
import ixvelio.app.remove.screen.editor.customview.AddTextMenuView;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView;
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;
import ixvelio.app.remove.screen.editor.stickers.StickerMenuView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Finds seven views by id under a root view and keeps them, together with that root, in public
 * final fields so callers reach each one directly. inflate puts the layout
 * editor_preview_menu_tools_view inside the given parent and then runs bind on that same parent,
 * so the parent itself becomes the root. bind checks the ids in a fixed order and throws at the
 * first one it cannot find. Only when all seven are present does it call the private constructor,
 * which is the only way an instance is made.
 */
public final class EditorPreviewMenuToolsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView allTools;

  @NonNull
  public final AddTextMenuView menuAddText;

  @NonNull
  public final AdjustMenuView menuAdjust;

  @NonNull
  public final LutFilterMenuView menuFilter;

  @NonNull
  public final StickerMenuView menuSticker;

  @NonNull
  public final TemplateMenuView menuTemplate;

  @NonNull
  public final EpoxyRecyclerView portraitTools;

  private EditorPreviewMenuToolsViewBinding(@NonNull View rootView, @NonNull EpoxyRecyclerView allTools, @NonNull AddTextMenuView menuAddText, @NonNull AdjustMenuView menuAdjust, @NonNull LutFilterMenuView menuFilter, @NonNull StickerMenuView menuSticker, @NonNull TemplateMenuView menuTemplate, @NonNull EpoxyRecyclerView portraitTools) {
    this.rootView = rootView;
    this.allTools = allTools;
    this.menuAddText = menuAddText;
    this.menuAdjust = menuAdjust;
    this.menuFilter = menuFilter;
    this.menuSticker = menuSticker;
    this.menuTemplate = menuTemplate;
    this.portraitTools = portraitTools;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorPreviewMenuToolsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is both where the layout's views are placed and the view that bind searches
    // afterwards, so a null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form of inflate attaches the new views to parent.
    // Its return value is not kept because bind works from parent.
    inflater.inflate(R.layout.editor_preview_menu_tools_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorPreviewMenuToolsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves this block with id naming the first view not
    // found, and the code after the block reports it. For example, if menu_adjust is absent, the
    // message ends in id/menu_adjust, and menu_filter, menu_sticker, menu_template and
    // portrait_tools are never searched.
    missingId: {
      id = R.id.all_tools;
      EpoxyRecyclerView allTools = ViewBindings.findChildViewById(rootView, id);
      if (allTools == null) {
        break missingId;
      }

      id = R.id.menu_add_text;
      AddTextMenuView menuAddText = ViewBindings.findChildViewById(rootView, id);
      if (menuAddText == null) {
        break missingId;
      }

      id = R.id.menu_adjust;
      AdjustMenuView menuAdjust = ViewBindings.findChildViewById(rootView, id);
      if (menuAdjust == null) {
        break missingId;
      }

      id = R.id.menu_filter;
      LutFilterMenuView menuFilter = ViewBindings.findChildViewById(rootView, id);
      if (menuFilter == null) {
        break missingId;
      }

      id = R.id.menu_sticker;
      StickerMenuView menuSticker = ViewBindings.findChildViewById(rootView, id);
      if (menuSticker == null) {
        break missingId;
      }

      id = R.id.menu_template;
      TemplateMenuView menuTemplate = ViewBindings.findChildViewById(rootView, id);
      if (menuTemplate == null) {
        break missingId;
      }

      id = R.id.portrait_tools;
      EpoxyRecyclerView portraitTools = ViewBindings.findChildViewById(rootView, id);
      if (portraitTools == null) {
        break missingId;
      }

      return new EditorPreviewMenuToolsViewBinding(rootView, allTools, menuAddText, menuAdjust, menuFilter, menuSticker, menuTemplate, portraitTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
