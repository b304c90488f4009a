/*
 * Looks up the ivImage view once in bindView and keeps it in image, where SnapImageEpoxyModel
 * loads the picture and attaches the click listener.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

public final class SnapImageHolder extends EpoxyHolder {
  public ImageView image;

  public SnapImageHolder() {
    super();
  }

  @Override
  public void bindView(View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    View findViewById = itemView.findViewById(R.id.ivImage);
    // A layout without ivImage throws NullPointerException here, at view binding, rather than
    // later in the model.
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    image = (ImageView) findViewById;
  }
}
