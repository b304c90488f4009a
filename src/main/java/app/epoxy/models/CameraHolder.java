/*
 * Keeps the camera row's item view as root so CameraEpoxyModel can attach its click listener when
 * binding.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CameraHolder extends EpoxyHolder {
  public View root;

  public CameraHolder() {
    super();
  }

  @Override
  public void bindView(View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    root = itemView;
  }
}
