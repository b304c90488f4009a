/*
 * A plain FrameLayout subclass that LutFilterDividerItemModel uses as the container for its
 * divider row.
 */
package app.filter.lut;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FilterDividerFrame extends FrameLayout {
    public FilterDividerFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
