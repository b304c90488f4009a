/*
 * Calls scaleProgress with bounds 0 and 10000 for a 0 to 100 progress and passes the result to the
 * l_2 filter's l method.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import nl.d_2;
import nl.l_2;

public final class ScaleFilterAdjustment extends FilterAdjustment {
    public ScaleFilterAdjustment(d_2 filter) {
        super(filter);
    }

    @Override
    public final void applyProgress(int progress) {
        float scaleProgress = FilterAdjustment.scaleProgress(progress, 0.0f, 1.0E4f);
        l_2 target = (l_2) filter;
        target.l(scaleProgress);
    }
}
