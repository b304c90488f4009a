/*
 * Turns a 0 to 100 progress into two values for a k_2 filter, storing each in a field and passing
 * it to k.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import nl.d_2;
import nl.k_2;

public final class DualRangeFilterAdjustment extends FilterAdjustment {
    public DualRangeFilterAdjustment(d_2 filter) {
        super(filter);
    }

    @Override
    public final void applyProgress(int progress) {
        // Progress is inverted first, so progress 30 reaches scaleProgress as 70; the second value
        // is always the first plus 0.45.
        float scaleProgress = FilterAdjustment.scaleProgress(100 - progress, 0.0f, 1.0f);
        float end = scaleProgress + 0.45f;
        k_2 target = (k_2) filter;
        target.q = scaleProgress;
        target.k(scaleProgress, target.p);
        target.s = end;
        target.k(end, target.r);
    }
}
