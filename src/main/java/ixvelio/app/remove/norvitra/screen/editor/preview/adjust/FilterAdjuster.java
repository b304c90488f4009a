/*
 * Base for the slider adjusters: each one keeps a non-null filter and turns progress into filter
 * settings in applyProgress, using scaleProgress for the range.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import kotlin.jvm.internal.Intrinsics;

import nl.d_2;

import util.ObjectHashMixer;

public abstract class FilterAdjuster {
    public final d_2 filter;

    public FilterAdjuster(d_2 filter) {

        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }


    public abstract void applyProgress(int progress);


    // Maps a 0..100 progress value onto the range minValue..maxValue
    public static float scaleProgress(int progress, float minValue, float maxValue) {
        // Passes the range width, the progress and 100 as the full scale, with minValue as the
        // offset.
        return ObjectHashMixer.interpolate((maxValue - minValue), (float) progress, 100.0F, minValue);
    }
}
