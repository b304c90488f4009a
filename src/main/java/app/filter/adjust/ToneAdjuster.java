package app.filter.adjust;

import nl.ContrastFilter;
import nl.Filter;
import nl.HalftoneFilter;
import nl.HueFilter;
import nl.PixelateFilter;
import nl.SharpenFilter;

/**
 * One adjuster class covers five filter kinds; filterType picks the branch in apply and is fixed
 * by the constructor used.
 */
public final class ToneAdjuster extends FilterAdjuster {

    public final int filterType;

    public ToneAdjuster(SharpenFilter filter) {
        super(filter);
        this.filterType = 25;
    }

    public ToneAdjuster(ContrastFilter filter) {
        super(filter);
        this.filterType = 4;
    }

    public ToneAdjuster(HueFilter filter) {
        super(filter);
        this.filterType = 1;
    }

    public ToneAdjuster(PixelateFilter filter) {
        super(filter);
        this.filterType = 23;
    }

    public ToneAdjuster(HalftoneFilter filter) {
        super(filter);
        this.filterType = 18;
    }

    @Override
    public void apply(int value) {
        int type = this.filterType;
        Filter filter = this.filter;
        // Each branch casts filter to the class its constructor took, so filterType and filter
        // always agree.
        switch (type) {
            case 1:
                HueFilter hueFilter = (HueFilter) filter;
                // Progress 50 maps to hue 0, the middle of -0.6..0.6.
                hueFilter.hue = interpolate(value, -0.6f, 0.6f);
                hueFilter.setUniformFloat(hueFilter.hue, hueFilter.hueLocation);
                return;
            case 4:
                ContrastFilter contrastFilter = (ContrastFilter) filter;
                float rate = interpolate(value, 0.4f, 1.6f);
                contrastFilter.contrast = rate;
                // The field and the shader uniform are set together so the stored value and the
                // rendered value match.
                contrastFilter.setUniformFloat(rate, contrastFilter.contrastLocation);
                return;
            case 18:
                HalftoneFilter halftoneFilter = (HalftoneFilter) filter;
                halftoneFilter.amount = interpolate(value, 0f, 1f);
                halftoneFilter.setUniformFloat(halftoneFilter.amount, halftoneFilter.amountLocation);
                return;
            case 23:
                PixelateFilter pixelateFilter = (PixelateFilter) filter;
                float pixelRate = interpolate(value, 0f, 2f);
                pixelateFilter.pixelSize = pixelRate;
                pixelateFilter.setUniformFloat(pixelateFilter.pixelSize, pixelateFilter.pixelSizeLocation);
                return;
            default:
                // Type 25 falls to default, so any unmatched type is treated as sharpen and the
                // cast fails if filter is another kind.
                SharpenFilter sharpenFilter = (SharpenFilter) filter;
                // Progress 50 gives sharpness 0, the middle of -4..4.
                sharpenFilter.sharpness = interpolate(value, -4f, 4f);
                sharpenFilter.setUniformFloat(sharpenFilter.sharpness, sharpenFilter.sharpnessLocation);
        }
    }
}
