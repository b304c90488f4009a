package app.editor.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSnapScroller extends LinearSmoothScroller {
    public CenterSnapScroller(Context context) {
        super(context);
    }

    // Distance that moves the view's center onto the center of the box.
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // The center is the start plus half the length, rounded down by integer division. For box
        // 0..100 and view 10..30 this gives 50 - 20 = 30. snapPreference is ignored.
        return (((boxEnd - boxStart) / 2) + boxStart) - (((viewEnd - viewStart) / 2) + viewStart);
    }
}
