/*
 * Adjuster for one filter type that turns slider progress into two linked values and writes each
 * one to the filter through its k method.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import nl.d_2;
import nl.k_2;

public final class DualCurveAdjuster extends FilterAdjuster {


    // Progress is inverted; the second value trails the first by a fixed 0.45
    @Override
    public void applyProgress(int progress) {
        int inverted = progress;
        // Progress 20 gives x = 80, so scale is taken from 80 on the 0 to 1 range.
        int x = (100 - inverted);
        float scale = (this.scaleProgress(x, 0.0f, 1.0f) );
        float scale3 = scale + 0.45f;
        k_2 k = (k_2) this.filter;
        k.q = scale;
        k.k(scale, k.p);
        k.s = scale3;
        k.k(scale3,k.r);
    }

    public DualCurveAdjuster(d_2 filter) {
        super(filter);
    }
}
