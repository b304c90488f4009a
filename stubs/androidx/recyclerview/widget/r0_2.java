// Bridge: androidx.recyclerview.widget.r0_2 stands for LinearSmoothScroller; i and j are its horizontal and vertical snap preferences, a its target position (handed to setTargetPosition when the scroll starts).
package androidx.recyclerview.widget;

import android.content.Context;

public class r0_2 extends LinearSmoothScroller {
    /** The target position, as RecyclerView.SmoothScroller keeps it. */
    public int a = RecyclerView.NO_POSITION;

    public r0_2(Context context) {
        super(context);
    }

    /** getHorizontalSnapPreference(). */
    public int i() {
        return super.getHorizontalSnapPreference();
    }

    /** getVerticalSnapPreference(). */
    public int j() {
        return super.getVerticalSnapPreference();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return i();
    }

    @Override
    protected int getVerticalSnapPreference() {
        return j();
    }

    @Override
    void start(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        setTargetPosition(a);
        super.start(recyclerView, layoutManager);
    }
}
