/*
 * A FrameLayout that only holds a click listener for later use. Storing the listener does not
 * attach it to the view; AddTextShowAllItemViewModel.handlePostBind installs it with
 * setOnClickListener.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class AddTextSeeAllItemView extends FrameLayout {

    /**
     * Kept apart from the View's own click handler until it is installed.
     */
    public View.OnClickListener clickListener;

    public AddTextSeeAllItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
