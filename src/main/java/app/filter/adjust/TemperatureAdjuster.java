package app.filter.adjust;

import nl.Filter;
import nl.TemperatureFilter;

/**
 * Maps progress onto a temperature range; the constructor takes any Filter but apply casts to
 * TemperatureFilter.
 */
public final class TemperatureAdjuster extends FilterAdjuster {

    public TemperatureAdjuster(Filter filter) {
        super(filter);
    }

    @Override
    public void apply(int progress) {
        TemperatureFilter tempFilter = (TemperatureFilter) filter;
        // Progress 0 gives 2000, 50 gives 5000, 100 gives 8000.
        float tempValue = interpolate(progress, 2000f, 8000f);
        tempFilter.setTemperature(tempValue);
    }
}
