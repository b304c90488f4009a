// Generated-style view binding for res/layout/ai_hair_style_item_view.xml (a <merge> layout that AiHairStyleItemView inflates into itself and looks up).
package ixvelio.app.remove.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the inflating bindings, this one has no inflate or bind. It only bundles the views handed
 * to its public constructor, all typed as plain View, and getRoot returns whatever was passed as
 * rootView.
 */
public final class AiHairStyleItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View icCheck;

  @NonNull
  public final View icPro;

  @NonNull
  public final View loading;

  @NonNull
  public final View previewWithThumbnail;

  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final View title;

  @NonNull
  public final View viewThumbnail;

  public AiHairStyleItemViewBinding(@NonNull View rootView, @NonNull View icCheck, @NonNull View icPro,
      @NonNull View loading, @NonNull View previewWithThumbnail, @NonNull View selectedOverlay,
      @NonNull View title, @NonNull View viewThumbnail) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.icPro = icPro;
    this.loading = loading;
    this.previewWithThumbnail = previewWithThumbnail;
    this.selectedOverlay = selectedOverlay;
    this.title = title;
    this.viewThumbnail = viewThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
