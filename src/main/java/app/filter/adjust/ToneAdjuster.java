/*
 * Adjusts one of five tone filters from a progress value. Each constructor overload stores a type
 * code for its filter class, and apply switches on that code to cast the filter back and set the
 * matching parameter through interpolate. Both fields are final and paired in the constructors, so
 * the cast in apply matches the filter that was passed in.
 */
package app.filter.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public final class ToneAdjuster extends FilterAdjuster {

    /**
     * Type code: 1 brightness, 4 contrast, 18 highlight-shadow, 23 saturation, 25 sharpen. Only
     * these five values are ever assigned.
     */
    public final int filterType;

    public ToneAdjuster(GPUImageSharpenFilter filter) {
        super(filter);
        this.filterType = 25;
    }

    public ToneAdjuster(GPUImageContrastFilter filter) {
        super(filter);
        this.filterType = 4;
    }

    public ToneAdjuster(GPUImageBrightnessFilter filter) {
        super(filter);
        this.filterType = 1;
    }

    public ToneAdjuster(GPUImageSaturationFilter filter) {
        super(filter);
        this.filterType = 23;
    }

    public ToneAdjuster(GPUImageHighlightShadowFilter filter) {
        super(filter);
        this.filterType = 18;
    }

    @Override
    public void apply(int value) {
        int type = this.filterType;
        GPUImageFilter filter = this.filter;
        switch (type) {
            case 1:
                GPUImageBrightnessFilter hueFilter = (GPUImageBrightnessFilter) filter;
                // The range is symmetric around zero, so brightening and darkening get equal
                // reach.
                hueFilter.setBrightness(interpolate(value, -0.6f, 0.6f));
                return;
            case 4:
                GPUImageContrastFilter contrastFilter = (GPUImageContrastFilter) filter;
                // The range is centred on 1.0, giving equal room to lower and raise contrast.
                float rate = interpolate(value, 0.4f, 1.6f);
                contrastFilter.setContrast(rate);
                return;
            case 18:
                GPUImageHighlightShadowFilter halftoneFilter = (GPUImageHighlightShadowFilter) filter;
                // Only highlights are driven; shadows keep whatever value the filter already had.
                halftoneFilter.setHighlights(interpolate(value, 0f, 1f));
                return;
            case 23:
                GPUImageSaturationFilter pixelateFilter = (GPUImageSaturationFilter) filter;
                // The range runs from 0 to 2, so 1.0 sits at its midpoint.
                float pixelRate = interpolate(value, 0f, 2f);
                pixelateFilter.setSaturation(pixelRate);
                return;
            default:
                // Only code 25, the sharpen filter, reaches this branch, since the other four
                // codes return above.
                GPUImageSharpenFilter sharpenFilter = (GPUImageSharpenFilter) filter;
                sharpenFilter.setSharpness(interpolate(value, -4f, 4f));
        }
    }
}
