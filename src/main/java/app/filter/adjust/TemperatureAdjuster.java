/*
 * Interpolates the progress onto the 2000 to 8000 range and sets it as the white-balance
 * temperature. The filter must be a GPUImageWhiteBalanceFilter, or apply throws
 * ClassCastException.
 */
package app.filter.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public final class TemperatureAdjuster extends FilterAdjuster {

    public TemperatureAdjuster(GPUImageFilter filter) {
        super(filter);
    }

    @Override
    public void apply(int progress) {
        GPUImageWhiteBalanceFilter tempFilter = (GPUImageWhiteBalanceFilter) filter;
        float tempValue = interpolate(progress, 2000f, 8000f);
        tempFilter.setTemperature(tempValue);
    }
}
