/*
 * Epoxy model for a full-width section header row. It builds a HomeTemplateTitleItemView in code
 * and copies title, count, the more-arrow flag, badge and two callbacks onto it when bound.
 * handlePostBind then pushes the view's stored values onto the binding's text, arrow and badge
 * views and wires the click adapters. Every fluent setter goes through onMutation, and addTo
 * refuses the model unless title and count were set. equals and hashCode compare the strings and
 * flag by value but the two callbacks only by whether they are null, and the same nullness test
 * decides when a rebind pushes them.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.R;
import app.passport.ui2.StringUtilsKt;
import app.binding.HomeTemplateTitleBinding;
import extensions.ViewClicksKt;

public final class HomeTemplateTitleItemModel extends EpoxyModel implements GeneratedModel {

    public String title;
    public String count;

    /**
     * Bits 0 to 3 mark title, count, hasMore and badge as set. Only bits 0 and 1 are checked in
     * addTo, and the listener and loadMore setters mark no bit.
     */
    public final BitSet requiredFlags = new BitSet(6);

    public boolean hasMore = false;
    public String badge = null;
    public View.OnClickListener clickListener = null;
    public Function0 loadMore = null;

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        HomeTemplateTitleItemView homeTemplateTitleItemView = new HomeTemplateTitleItemView(context, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from content.
        homeTemplateTitleItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return homeTemplateTitleItemView;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // The required-field checks run after registration and debug validation, so a model
        // missing title or count throws IllegalStateException at add time.
        if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setCount");
        }
    }

    @Override
    public final void bind(Object obj) {
        applyTo((HomeTemplateTitleItemView) obj);
    }

    @Override
    public final void bind(Object view, EpoxyModel previousModel) {
        HomeTemplateTitleItemView homeTemplateTitleItemView = (HomeTemplateTitleItemView) view;
        // With no previous model of this type, every property is applied. Otherwise only the
        // properties that differ are pushed.
        if (!(previousModel instanceof HomeTemplateTitleItemModel)) {
            applyTo(homeTemplateTitleItemView);
            return;
        }
        HomeTemplateTitleItemModel that = (HomeTemplateTitleItemModel) previousModel;
        // Listeners are compared by nullness only, matching equals, so a swap between two non-null
        // listeners is not pushed here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            homeTemplateTitleItemView.setClickListener(this.clickListener);
        }
        boolean z = this.hasMore;
        if (z != that.hasMore) {
            homeTemplateTitleItemView.setHasMore(z);
        }
        String str = this.title;
        // Null-safe comparison: the title is pushed when exactly one side is null or the texts
        // differ. count and badge below follow the same pattern.
        if (str != null) {
            if (!str.equals(that.title)) {
                homeTemplateTitleItemView.setTitle(this.title);
            }
        } else if (that.title != null) {
            homeTemplateTitleItemView.setTitle(this.title);
        }
        if ((this.loadMore == null) != (that.loadMore == null)) {
            homeTemplateTitleItemView.setLoadMore(this.loadMore);
        }
        String str2 = this.count;
        if (str2 != null) {
            if (!str2.equals(that.count)) {
                homeTemplateTitleItemView.setCount(this.count);
            }
        } else if (that.count != null) {
            homeTemplateTitleItemView.setCount(this.count);
        }
        String str3 = this.badge;
        if (str3 != null) {
            if (!str3.equals(that.badge)) {
                homeTemplateTitleItemView.setBadge(this.badge);
            }
        } else if (that.badge != null) {
            homeTemplateTitleItemView.setBadge(this.badge);
        }
    }

    public final void applyTo(HomeTemplateTitleItemView view) {
        // Sets every property unconditionally, nulls included.
        view.setClickListener(this.clickListener);
        view.setHasMore(this.hasMore);
        view.setTitle(this.title);
        view.setLoadMore(this.loadMore);
        view.setCount(this.count);
        view.setBadge(this.badge);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        HomeTemplateTitleItemView homeTemplateTitleItemView = (HomeTemplateTitleItemView) object;
        // Throws if any property changed between the bind call and this point.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        HomeTemplateTitleBinding binding = homeTemplateTitleItemView.binding;
        ((TextView) binding.textView).setText(homeTemplateTitleItemView.title);
        ImageView moreView = (ImageView) binding.secondView;
        // 0 and 8 are VISIBLE and GONE, so the arrow takes no space when hasMore is false.
        moreView.setVisibility(homeTemplateTitleItemView.hasMore ? 0 : 8);
        ImageView badgeView = (ImageView) binding.thirdView;
        String badgeText = homeTemplateTitleItemView.badge;
        // The badge is only shown when it has non-blank text
        badgeView.setVisibility(badgeText != null && !StringUtilsKt.isBlank(badgeText) ? 0 : 8);
        // Only Hot/hot and New/new choose a drawable. Any other non-blank text shows the badge
        // with whatever image the view already holds.
        if (badgeText != null) {
            switch (badgeText) {
                case "Hot":
                case "hot":
                    badgeView.setImageResource(R.drawable.badge_hot);
                    break;
                case "New":
                case "new":
                    badgeView.setImageResource(R.drawable.badge_new);
                    break;
                default:
                    break;
            }
        }
        // Clicks on the arrow and on the title each get a ViewClickAdapter for the same item view,
        // one built with 0 and the other with 1.
        ViewClicksKt.onClick(moreView, new ViewClickAdapter(homeTemplateTitleItemView, 0));
        TextView titleView = (TextView) binding.textView;
        ViewClicksKt.onClick(titleView, new ViewClickAdapter(homeTemplateTitleItemView, 1));
        Function0 loadMoreAction = homeTemplateTitleItemView.loadMore;
        // loadMore runs on every post-bind in which it is set, not once per model.
        if (loadMoreAction != null) {
            loadMoreAction.invoke();
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        HomeTemplateTitleItemView homeTemplateTitleItemView = (HomeTemplateTitleItemView) obj;
        // The same check runs before binding, so a model edited after addTo is caught before
        // anything is applied.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the header fill a full row in a grid.
        return totalSpanCount;
    }

    @Override
    public final void unbind(Object obj) {
        HomeTemplateTitleItemView homeTemplateTitleItemView = (HomeTemplateTitleItemView) obj;
        // Only the two callbacks are cleared on unbind; title, count, badge and hasMore keep their
        // values on the view.
        homeTemplateTitleItemView.setClickListener(null);
        homeTemplateTitleItemView.setLoadMore(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeTemplateTitleItemModel)) {
            return false;
        }
        // Equal only if the base fields match, the strings and hasMore match, and each callback is
        // null on both sides or non-null on both.
        if (!super.equals(obj)) {
            return false;
        }
        HomeTemplateTitleItemModel that = (HomeTemplateTitleItemModel) obj;
        String str = this.title;
        if (str != null ? !str.equals(that.title) : that.title != null) {
            return false;
        }
        String str2 = this.count;
        if (str2 != null ? !str2.equals(that.count) : that.count != null) {
            return false;
        }
        if (this.hasMore != that.hasMore) {
            return false;
        }
        String str3 = this.badge;
        if (str3 != null ? !str3.equals(that.badge) : that.badge != null) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (this.loadMore == null) == (that.loadMore == null);
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31 to the fifth power. The rest folds the fields in with the usual 31
        // multiplier, and each callback adds 1 when non-null.
        int hashCode = super.hashCode() * 28629151;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.count;
        int hashCode3 = (((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.hasMore ? 1 : 0)) * 31;
        String str3 = this.badge;
        return ((((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0))
                * 31)
                + (this.loadMore != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        // loadMore is left out of this text.
        return "HomeTemplateTitleItemViewModel_{title_String=" + this.title + ", count_String=" + this.count + ", hasMore_Boolean=" + this.hasMore + ", badge_String=" + this.badge + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public HomeTemplateTitleItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public HomeTemplateTitleItemModel title(String title) {
        // Null throws IllegalArgumentException before the required bit is set, so a failed call
        // leaves the model unmarked.
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        requiredFlags.set(0);
        // onMutation runs before the field changes, which lets Epoxy reject edits to a model that
        // has already been added.
        onMutation();
        this.title = title;
        return this;
    }

    public HomeTemplateTitleItemModel count(String count) {
        if (count == null) {
            throw new IllegalArgumentException("count cannot be null");
        }
        requiredFlags.set(1);
        onMutation();
        this.count = count;
        return this;
    }

    public HomeTemplateTitleItemModel hasMore(boolean hasMore) {
        requiredFlags.set(2);
        onMutation();
        this.hasMore = hasMore;
        return this;
    }

    public HomeTemplateTitleItemModel badge(String badge) {
        // badge accepts null and still marks bit 3.
        requiredFlags.set(3);
        onMutation();
        this.badge = badge;
        return this;
    }

    public HomeTemplateTitleItemModel clickListener(View.OnClickListener clickListener) {
        // Unlike the setters above, this one marks no required bit. The same holds for loadMore.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public HomeTemplateTitleItemModel loadMore(Function0 loadMore) {
        onMutation();
        this.loadMore = loadMore;
        return this;
    }
}
