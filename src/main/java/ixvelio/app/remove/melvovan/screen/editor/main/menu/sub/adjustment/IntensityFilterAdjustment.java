/*
 * Applies a progress to one of five filter types, each with its own bounds. Each constructor
 * records a type code. applyProgress switches on that code, casts the filter back, calls
 * scaleProgress with that type's bounds, stores the result in the filter's m field and passes it
 * with the l field to k.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import nl.a_2;
import nl.b_2;
import nl.g_2;
import nl.h_2;
import nl.i_2;

public final class IntensityFilterAdjustment extends FilterAdjustment {
    /**
     * Type code set by the constructor and used only by applyProgress to choose the cast and the
     * bounds.
     */
    public final int filterType;

    public IntensityFilterAdjustment(a_2 filter) {
        super(filter);
        this.filterType = 1;
    }

    public IntensityFilterAdjustment(b_2 filter) {
        super(filter);
        this.filterType = 4;
    }

    public IntensityFilterAdjustment(g_2 filter) {
        super(filter);
        this.filterType = 18;
    }

    public IntensityFilterAdjustment(h_2 filter) {
        super(filter);
        this.filterType = 23;
    }

    public IntensityFilterAdjustment(i_2 filter) {
        super(filter);
        this.filterType = 25;
    }

    @Override
    public final void applyProgress(int progress) {
        float scaleProgress;
        // Bounds by code: 1 uses -1 to 1, 4 and 23 use 0 to 2, 18 uses 0 to 1, and the default
        // uses -4 to 4.
        switch (this.filterType) {
            case 1: {
                a_2 target = (a_2) this.filter;
                scaleProgress = FilterAdjustment.scaleProgress(progress, -1.0f, 1.0f);
                target.m = scaleProgress;
                target.k(scaleProgress, target.l);
                return;
            }
            case 4: {
                b_2 target = (b_2) this.filter;
                scaleProgress = FilterAdjustment.scaleProgress(progress, 0.0f, 2.0f);
                target.m = scaleProgress;
                target.k(scaleProgress, target.l);
                return;
            }
            case 18: {
                g_2 target = (g_2) this.filter;
                scaleProgress = FilterAdjustment.scaleProgress(progress, 0.0f, 1.0f);
                target.m = scaleProgress;
                target.k(scaleProgress, target.l);
                return;
            }
            case 23: {
                h_2 target = (h_2) this.filter;
                scaleProgress = FilterAdjustment.scaleProgress(progress, 0.0f, 2.0f);
                target.m = scaleProgress;
                target.k(scaleProgress, target.l);
                return;
            }
            // Only code 25 reaches this branch, since the constructors set no other code, so the
            // cast to i_2 matches the filter given.
            default: {
                i_2 target = (i_2) this.filter;
                scaleProgress = FilterAdjustment.scaleProgress(progress, -4.0f, 4.0f);
                target.m = scaleProgress;
                target.k(scaleProgress, target.l);
                return;
            }
        }
    }
}
