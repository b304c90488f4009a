/*
 * Binds a section header made of a title, an optional image-count label and an optional trailing
 * icon. The builder members set the three fields. v and f both cast their argument to HeaderHolder
 * and call bindViews. equals and hashCode include all three fields, so changing any of them counts
 * as a model change.
 */
package app.epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import epoxy.models.HeaderHolder;

import ixvelio.app.remove.R;

public final class HeaderEpoxyModel extends com.airbnb.epoxy.i0_2 implements com.airbnb.epoxy.o0 {
  public CharSequence title;
  public String imageCount;
  /**
   * -1 means no suffix icon. Because it is the default, the icon shows only after suffixImageRes
   * is set to a drawable resource id.
   */
  public int suffixImageRes = -1;

  public HeaderEpoxyModel() {
    super();
  }

  @Override
  public final void c(final EpoxyController controller) {
    super.c(controller);
    d(controller);
  }

  @Override
  public EpoxyHolder w() {
    return new HeaderHolder();
  }

  @Override
  public int i() {
    return R.layout.view_header_layout;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void a(Object object, int position) {
    u(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object object) {
    u(position, "The model was changed during the bind call.");
  }

  @Override
  public void v(EpoxyHolder epoxyHolder) {
    bindViews(((HeaderHolder) epoxyHolder));
  }

  @Override
  public void f(Object object) {
    bindViews(((HeaderHolder) object));
  }

  @Override
  public void t(Object object) {
    HeaderHolder holder = (HeaderHolder) object;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeaderEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    HeaderEpoxyModel that = (HeaderEpoxyModel) o;

    if ((title != null) ? !title.equals(that.title) : that.title != null) return false;
    if ((imageCount != null) ? !imageCount.equals(that.imageCount) : that.imageCount != null) return false;
    // Compared by value and added raw in hashCode, so switching the icon or clearing it to -1
    // changes the model.
    if (suffixImageRes != that.suffixImageRes) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 923521; // 31^4
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageCount != null ? imageCount.hashCode() : 0);
    result = 31 * result + suffixImageRes;
    return result;
  }

  @Override
  public String toString() {
    return "HeaderEpoxyModel_{" +
        "title=" + title +
        ", imageCount=" + imageCount +
        ", suffixImageRes=" + suffixImageRes +
        "}" + super.toString();
  }

  public final void bindViews(HeaderHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    TextView titleView = (TextView) holder.getTitle();
    CharSequence title = this.title;
    // title is required. If it is unset, binding throws UninitializedPropertyAccessException
    // naming "title".
    if (title == null) {
      Intrinsics.throwUninitializedPropertyAccessException("title");
      throw null;
    }
    titleView.setText(title);
    TextView imageCountView = (TextView) holder.getImageCount();
    String imageCount = this.imageCount;
    // imageCount must be set, but an empty string is allowed and hides the label.
    if (imageCount == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageCount");
      throw null;
    }
    // "" sets GONE so the label takes no layout space, while "12" shows it with the text 12. The
    // text is assigned in both cases.
    imageCountView.setVisibility((imageCount.length() > 0) ? View.VISIBLE : View.GONE);
    ((TextView) holder.getImageCount()).setText(imageCount);
    ((ImageView) holder.getIconSuffix()).setVisibility((suffixImageRes == -1) ? View.GONE : View.VISIBLE);
    // Visibility was already set on the line above. The resource is loaded only for a real id, so
    // -1 never reaches setImageResource.
    if (suffixImageRes != -1) {
      ((ImageView) holder.getIconSuffix()).setImageResource(suffixImageRes);
    }
  }

  // Builder members of the generated model, as the controllers call them.
  public HeaderEpoxyModel title(CharSequence title) {
    // Builders return this so calls chain. None of them validates, so a null title or imageCount
    // fails only at bind time.
    this.title = title;
    return this;
  }

  public HeaderEpoxyModel imageCount(String imageCount) {
    this.imageCount = imageCount;
    return this;
  }

  public HeaderEpoxyModel suffixImageRes(int suffixImageRes) {
    this.suffixImageRes = suffixImageRes;
    return this;
  }
}
