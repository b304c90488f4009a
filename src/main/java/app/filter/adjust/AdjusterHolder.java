package app.filter.adjust;

import nl.ContrastFilter;
import nl.ExposureFilter;
import nl.Filter;
import nl.HalftoneFilter;
import nl.HueFilter;
import nl.PixelateFilter;
import nl.SharpenFilter;
import nl.TemperatureFilter;

public abstract class AdjusterHolder {

    public final Filter filter;
    public final FilterAdjuster adjuster;

    public AdjusterHolder(Filter filter) {
        this.filter = filter;
        // Instance checks pick the adjuster; a filter of none of these seven classes leaves
        // adjuster null, so callers must check before use.
        this.adjuster = filter instanceof SharpenFilter ? new ToneAdjuster((SharpenFilter) filter) :
                filter instanceof ContrastFilter ? new ToneAdjuster((ContrastFilter) filter) :
                        filter instanceof HueFilter ? new ToneAdjuster((HueFilter) filter) :
                                filter instanceof PixelateFilter ? new ToneAdjuster((PixelateFilter) filter) :
                                        filter instanceof HalftoneFilter ? new ToneAdjuster((HalftoneFilter) filter) :
                                                filter instanceof TemperatureFilter ? new TemperatureAdjuster((TemperatureFilter) filter) :
                                                        filter instanceof ExposureFilter ? new ExposureAdjuster((ExposureFilter) filter) :
                                                                null;
    }
}
