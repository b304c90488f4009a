// Generated-style view binding for res/layout/view_editor_stickers_menu.xml (a <merge> layout), in the form the Android build writes for it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.epoxy.EpoxyRecyclerView;
import ixvelio.app.remove.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ViewEditorStickersMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView rvTab;

  @NonNull
  public final ViewPager2 stickerViewpager;

  private ViewEditorStickersMenuBinding(@NonNull View rootView, @NonNull EpoxyRecyclerView rvTab, @NonNull ViewPager2 stickerViewpager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.stickerViewpager = stickerViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorStickersMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_editor_stickers_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEditorStickersMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvTab;
      EpoxyRecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.stickerViewpager;
      ViewPager2 stickerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewpager == null) {
        break missingId;
      }

      return new ViewEditorStickersMenuBinding(rootView, rvTab, stickerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
