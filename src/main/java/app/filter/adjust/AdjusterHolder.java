/*
 * Pairs a GPUImage filter with the adjuster that can drive it, chosen once at construction by the
 * filter's runtime type. Sharpen, contrast, brightness, saturation and highlight-shadow filters
 * get a ToneAdjuster, a white-balance filter gets a TemperatureAdjuster, and a vignette filter
 * gets an ExposureAdjuster.
 */
package app.filter.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public abstract class AdjusterHolder {

    public final GPUImageFilter filter;
    public final FilterAdjuster adjuster;

    public AdjusterHolder(GPUImageFilter filter) {
        this.filter = filter;
        // Each cast selects the matching ToneAdjuster constructor overload, which records the type
        // code its apply switches on. A filter of any other type, or a null filter, leaves
        // adjuster null, so callers must check it before calling apply.
        this.adjuster = filter instanceof GPUImageSharpenFilter ? new ToneAdjuster((GPUImageSharpenFilter) filter) :
                filter instanceof GPUImageContrastFilter ? new ToneAdjuster((GPUImageContrastFilter) filter) :
                        filter instanceof GPUImageBrightnessFilter ? new ToneAdjuster((GPUImageBrightnessFilter) filter) :
                                filter instanceof GPUImageSaturationFilter ? new ToneAdjuster((GPUImageSaturationFilter) filter) :
                                        filter instanceof GPUImageHighlightShadowFilter ? new ToneAdjuster((GPUImageHighlightShadowFilter) filter) :
                                                filter instanceof GPUImageWhiteBalanceFilter ? new TemperatureAdjuster((GPUImageWhiteBalanceFilter) filter) :
                                                        filter instanceof GPUImageVignetteFilter ? new ExposureAdjuster((GPUImageVignetteFilter) filter) :
                                                                null;
    }
}
