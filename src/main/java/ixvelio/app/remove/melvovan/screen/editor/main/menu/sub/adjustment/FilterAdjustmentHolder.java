/*
 * Picks the FilterAdjustment for a filter by its runtime type: five filter types get an
 * IntensityFilterAdjustment, l_2 gets a ScaleFilterAdjustment and k_2 a DualRangeFilterAdjustment.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import nl.a_2;
import nl.b_2;
import nl.d_2;
import nl.g_2;
import nl.h_2;
import nl.i_2;
import nl.k_2;
import nl.l_2;

public abstract class FilterAdjustmentHolder {
    public final FilterAdjustment adjustment;

    public FilterAdjustmentHolder(d_2 filter) {
        // The first matching instanceof wins, and any other filter leaves adjustment null, which
        // callers must check.
        this.adjustment = filter instanceof i_2 ? new IntensityFilterAdjustment((i_2) filter) :  filter instanceof b_2 ? new IntensityFilterAdjustment((b_2) filter) :  filter instanceof a_2 ? new IntensityFilterAdjustment((a_2) filter) :  filter instanceof h_2 ? new IntensityFilterAdjustment((h_2) filter) :  filter instanceof g_2 ? new IntensityFilterAdjustment((g_2) filter) : filter instanceof l_2 ? new ScaleFilterAdjustment((l_2) filter) : filter instanceof k_2 ? new DualRangeFilterAdjustment((k_2) filter) : null;
    }
}
