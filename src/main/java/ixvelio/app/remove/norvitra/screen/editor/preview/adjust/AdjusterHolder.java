/*
 * Base for objects tied to a filter. On construction it tests the filter against seven types in
 * turn, and the first match picks the FilterAdjuster to keep, so subclasses such as AdjustSpec get
 * an adjuster from the filter alone.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import nl.d_2;

public abstract class AdjusterHolder {
    public final FilterAdjuster adjuster;

    // Picks the adjuster matching the filter's type; null when none applies
    public AdjusterHolder(d_2 filter) {
        FilterAdjuster filterAdjuster = filter instanceof nl.i_2
                ? new FilterRangeAdjuster((nl.i_2) filter)
                : filter instanceof nl.b_2
                ? new FilterRangeAdjuster((nl.b_2) filter)
                : filter instanceof nl.a_2
                ? new FilterRangeAdjuster((nl.a_2) filter)
                : filter instanceof nl.h_2
                ? new FilterRangeAdjuster((nl.h_2) filter)
                : filter instanceof nl.g_2
                ? new FilterRangeAdjuster((nl.g_2) filter)
                : filter instanceof nl.l_2
                ? new LevelAdjuster((nl.l_2) filter)
                : filter instanceof nl.k_2
                ? new DualCurveAdjuster((nl.k_2) filter)
                : null;
        // This is null for any other filter type, so callers must check it before calling
        // applyProgress.
        this.adjuster = filterAdjuster;
    }
}
