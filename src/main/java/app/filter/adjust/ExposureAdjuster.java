/*
 * Drives a vignette filter from a slider progress. The progress is inverted before interpolation,
 * and the vignette end is kept a fixed 0.45 past its start.
 */
package app.filter.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ExposureAdjuster extends FilterAdjuster {

    public ExposureAdjuster(GPUImageFilter filter) {
        super(filter);
    }

    @Override
    public void apply(int progress) {
        GPUImageVignetteFilter exposureFilter = (GPUImageVignetteFilter) filter;
        // Inverting means progress 30 interpolates 70 and progress 100 interpolates 0.
        float value = interpolate(100 - progress, 0f, 1f);
        // The end is the start plus 0.45 for every progress, so the fade band keeps a constant
        // width.
        float contrast = 0.45f + value;
        exposureFilter.setVignetteStart(value);
        exposureFilter.setVignetteEnd(contrast);
    }
}
