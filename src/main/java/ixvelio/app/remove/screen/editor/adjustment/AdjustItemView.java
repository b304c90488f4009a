/*
 * Holds what an adjustment list item shows, namely title, icon, selection, value and click
 * listener, in plain fields on a FrameLayout that inflates AdjustmentItemBinding into itself.
 * AdjustItemViewModel writes these fields and later reads them back when it binds the binding's
 * views.
 */
package ixvelio.app.remove.screen.editor.adjustment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.binding.AdjustmentItemBinding;

public final class AdjustItemView extends FrameLayout {
  public final AdjustmentItemBinding binding;

  public String title;

  public int icon;

  public boolean itemSelected;

  public float value;

  public View.OnClickListener clickListener;

  public AdjustItemView(Context context) {
    super(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater inflater = LayoutInflater.from(context);
    binding = AdjustmentItemBinding.inflate(inflater, this);
    // -1 means no icon yet; the model's bind sets an image only for values above 0.
    icon = -1;
  }

  public final AdjustmentItemBinding getBinding() {
    return binding;
  }

  public final String getTitle() {
    // Reading the title before setTitle throws, so a title must be set before the model's bind
    // calls getTitle.
    if (title == null) {
      Intrinsics.throwUninitializedPropertyAccessException("title");
      throw null;
    }
    return title;
  }

  public void setTitle(String title) {
    // Null is rejected, so once set the title stays non-null.
    Intrinsics.checkNotNullParameter(title, "<set-?>");
    this.title = title;
  }

  public final int getIcon() {
    return icon;
  }

  public void setIcon(int icon) {
    this.icon = icon;
  }

  public void setItemSelected(boolean selected) {
    itemSelected = selected;
  }

  public final float getValue() {
    return value;
  }

  public void setValue(float value) {
    this.value = value;
  }

  public final View.OnClickListener getClickListener() {
    return clickListener;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
