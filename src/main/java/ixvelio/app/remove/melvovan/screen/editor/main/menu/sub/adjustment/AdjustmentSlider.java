/*
 * Holds one slider's range and current value, and forwards each value change as a progress to the
 * FilterAdjustment its parent chose for the filter.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment;

import nl.d_2;

public final class AdjustmentSlider extends FilterAdjustmentHolder {
    public final String label;
    public final int code;
    public final int icon;
    public final float min;
    public final float max;
    public final float defaultValue;
    public final float origin;
    public float value;

    public AdjustmentSlider(String label, d_2 filter, int code, int icon, float max, float defaultValue, int mask) {
        super(filter);
        // Mask bits select defaults: 8 sets no icon (-1), 16 sets min to -100 instead of 0, 32
        // sets max to 100, and 64 sets the default value to 0.
        icon = (mask & 8) != 0 ? -1 : icon;
        max = (mask & 32) != 0 ? 100.0f : max;
        defaultValue = (mask & 64) != 0 ? 0.0f : defaultValue;
        float min = (mask & 16) != 0 ? -100.0f : 0.0f;
        this.label = label;
        this.code = code;
        this.icon = icon;
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.origin = 0.0f;
        this.value = defaultValue;
    }

    public final void setValue(float value) {
        this.value = value;
        FilterAdjustment filterAdjustment = this.adjustment;
        // The value becomes a progress on a 0 to 100 scale, truncated toward zero; for example,
        // min -100, max 100 and value 25 give fraction 0.625 and progress 62.
        float fraction = (value - this.min) / (this.max - this.min);
        int progress = (int) (fraction * 100);
        // Filters without a matching adjustment leave it null, and then only the value is stored.
        if (filterAdjustment != null) {
            filterAdjustment.applyProgress(progress);
        }
    }
}
