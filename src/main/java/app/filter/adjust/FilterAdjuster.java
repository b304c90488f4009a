/*
 * Base for adjusters that each hold one GPUImage filter and push a progress value into it through
 * apply. Subclasses use interpolate to map that progress onto their own parameter range.
 */
package app.filter.adjust;

import h8.ObjectHashMixer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class FilterAdjuster {

    public final GPUImageFilter filter;

    public FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    public abstract void apply(int progress);

    // Maps a 0..100 progress value onto the range [min, max].
    public static float interpolate(int value, float min, float max) {
        return ObjectHashMixer.scaleAdd(max - min, value, 100.0f, min);
    }
}
