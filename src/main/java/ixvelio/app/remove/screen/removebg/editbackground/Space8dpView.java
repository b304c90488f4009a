/*
 * Empty FrameLayout that Space8dpModel creates in code and inflates the space_8dp layout into.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class Space8dpView extends FrameLayout {
    public Space8dpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
