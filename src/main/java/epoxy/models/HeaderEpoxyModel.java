/*
 * Epoxy model for a section header in view_header_layout, showing a title, an optional count text
 * and an optional trailing icon. w creates a HeaderHolder, and f and v both bind through
 * bindHeader. equals and hashCode cover all three fields, so changing any of them makes the model
 * differ.
 */
package epoxy.models;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;

import ixvelio.app.remove.R;

public final class HeaderEpoxyModel extends i0_2 implements o0 {
    /**
     * Set on the title view as given; no null check is made.
     */
    public CharSequence title;
    /**
     * Null or empty hides the count view entirely; any other text is shown as given.
     */
    public String imageCount;
    /**
     * -1 means no icon; any other value is used as a drawable resource id.
     */
    public int suffixImageRes = -1;

    @Override
    public void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int i, Object obj) {
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public void c(EpoxyController y_2Var) {
        super.c(y_2Var);
        d(y_2Var);
    }

    @Override
    public c0_2 w() {
        return new HeaderHolder();
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden parts take no layout space. For
     * example, imageCount "12" with suffixImageRes -1 shows the count and hides the icon.
     */
    public void bindHeader(HeaderHolder headerHolder) {
        ((TextView) headerHolder.getTitle()).setText(this.title);
        ((TextView) headerHolder.getImageCount()).setVisibility(this.imageCount != null && this.imageCount.length() > 0 ? 0 : 8);
        ((TextView) headerHolder.getImageCount()).setText(this.imageCount);
        ((ImageView) headerHolder.getIconSuffix()).setVisibility(this.suffixImageRes == -1 ? 8 : 0);
        // The image is only set for a real resource id, since -1 is not a drawable.
        if (this.suffixImageRes != -1) {
            ((ImageView) headerHolder.getIconSuffix()).setImageResource(this.suffixImageRes);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof HeaderEpoxyModel) && super.equals(obj)) {
            HeaderEpoxyModel headerEpoxyModel = (HeaderEpoxyModel) obj;
            headerEpoxyModel.getClass();
            CharSequence charSequence = this.title;
            if (charSequence == null ? headerEpoxyModel.title != null : !charSequence.equals(headerEpoxyModel.title)) {
                return false;
            }
            String str = this.imageCount;
            // Two null counts match, and the icon ids are compared only after the title and count
            // both match.
            if (str == null ? headerEpoxyModel.imageCount == null : str.equals(headerEpoxyModel.imageCount)) {
                return this.suffixImageRes == headerEpoxyModel.suffixImageRes;
            }
            return false;
        }
        return false;
    }

    @Override
    public void f(Object obj) {
        bindHeader((HeaderHolder) obj);
    }

    @Override
    public int i() {
        return R.layout.view_header_layout;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        CharSequence charSequence = this.title;
        int hashCode2 = (hashCode + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        String str = this.imageCount;
        // With super.hashCode() of 1, null title and count, and suffixImageRes -1, the result is
        // 28629151 * 31 * 31 - 1 = 27512614110 - 1, which wraps in int arithmetic.
        return ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + this.suffixImageRes;
    }

    @Override
    public g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public void t(Object obj) {
        HeaderHolder headerHolder = (HeaderHolder) obj;
    }

    @Override
    public String toString() {
        return "HeaderEpoxyModel_{title=" + ((Object) this.title) + ", imageCount=" + this.imageCount + ", suffixImageRes=" + this.suffixImageRes + "}" + super.toString();
    }

    @Override
    public void v(c0_2 c0_2Var) {
        bindHeader((HeaderHolder) c0_2Var);
    }

    // Builder members of the generated model, as the controllers call them.
    @Override
    public HeaderEpoxyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderEpoxyModel spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Stored as given and compared with CharSequence.equals, so two different CharSequence types
     * holding the same text may not count as equal.
     */
    public HeaderEpoxyModel title(CharSequence title) {
        this.title = title;
        return this;
    }

    /** The trailing icon; -1 for none. */
    public HeaderEpoxyModel iconRes(int iconRes) {
        this.suffixImageRes = iconRes;
        return this;
    }

    /** The count text; empty hides it. */
    public HeaderEpoxyModel subtitle(String subtitle) {
        this.imageCount = subtitle;
        return this;
    }
}
