package app.filter.adjust;

import nl.ExposureFilter;
import nl.Filter;

public final class ExposureAdjuster extends FilterAdjuster {

    public ExposureAdjuster(Filter filter) {
        super(filter);
    }

    @Override
    public void apply(int progress) {
        ExposureFilter exposureFilter = (ExposureFilter) filter;
        // Progress is inverted: 0 gives exposure 1, 100 gives exposure 0.
        float value = interpolate(100 - progress, 0f, 1f);
        // exposureEnd stays 0.45 above exposure, so progress 0 gives 1.45 and 100 gives 0.45.
        float contrast = 0.45f + value;
        exposureFilter.exposure = value;
        exposureFilter.setUniformFloat(exposureFilter.exposure, exposureFilter.exposureLocation);
        exposureFilter.exposureEnd = contrast;
        exposureFilter.setUniformFloat(exposureFilter.exposureEnd, exposureFilter.exposureEndLocation);
    }
}
