/*
 * Holder for the loading row. It keeps no view references and only checks that the bound item view
 * is non-null.
 */
package app.epoxy.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingHolder extends EpoxyHolder {
  public LoadingHolder() {
    super();
  }

  @Override
  public void bindView(View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }
}
