/*
 * ConstraintLayout for a template section header. It inflates its layout and requires three
 * children: a more icon, a title text and a badge image. The lookups run in that order, and the
 * first missing id ends construction with a NullPointerException naming that resource. The other
 * fields hold header state (title, count, badge, hasMore, click and loadMore callbacks) through
 * plain accessors, and none of those accessors touches the child views.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewLookup;

import app.binding.HomeTemplateTitleBinding;

import kotlin.jvm.functions.Function0;
import kotlinsupport.NullChecks;
import ixvelio.app.remove.R;

public final class HomeTemplateTitleItemView extends ConstraintLayout {
    public final HomeTemplateTitleBinding binding;
    public View.OnClickListener clickListener;
    public String badge;
    public boolean hasMore;
    public String title;
    public String count;
    public Function0 loadMore;

    public HomeTemplateTitleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_template_title_view, this);
        // i is reassigned before each lookup, so on failure it holds the id that was not found.
        int i = R.id.iv_more;
        ImageView imageView = (ImageView) ViewLookup.findChildView(i, this);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewLookup.findChildView(i, this);
            if (textView != null) {
                i = R.id.tv_badge;
                ImageView imageView2 = (ImageView) ViewLookup.findChildView(i, this);
                if (imageView2 != null) {
                    this.binding = new HomeTemplateTitleBinding(this, imageView, textView, imageView2);
                    // title and count start as empty strings because their setters reject null.
                    // badge and loadMore start as null, and their setters accept null.
                    this.title = "";
                    this.count = "";
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getBadge() {
        return this.badge;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final String getCount() {
        return this.count;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final Function0 getLoadMore() {
        return this.loadMore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBadge(String str) {
        this.badge = str;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setCount(String str) {
        NullChecks.checkParameterNotNull(str, "<set-?>");
        this.count = str;
    }

    public final void setHasMore(boolean z) {
        this.hasMore = z;
    }

    public final void setLoadMore(Function0 bindingSupplier) {
        this.loadMore = bindingSupplier;
    }

    public final void setTitle(String str) {
        NullChecks.checkParameterNotNull(str, "<set-?>");
        this.title = str;
    }
}
