/*
 * Filter adjustment that holds a float value inside a fixed range. Each time the value is set, it
 * converts the value into a 0 to 100 style progress number and passes it to the FilterAdjuster
 * from AdjusterHolder. The constructor sets the initial value through the same path.
 */
package app.widget;

import app.filter.adjust.AdjusterHolder;
import app.filter.adjust.FilterAdjuster;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class RangedValue extends AdjusterHolder {
    public float value;
    public final int groupId;
    public final int objId;
    public final float rangeMin;
    public final float rangeMax;
    public final float initialValue;

    public final String id;

    // Stores the value and reports its position within the range as a percentage.
    public final void setValue(float value) {
        this.value = value;
        float rangeMin = this.rangeMin;
        // For example, with a range of -1 to 1 and a value of 0, the result is (1/2)*100 = 50. The
        // int cast truncates, values outside the range are not clamped, and equal bounds divide by
        // zero.
        int progress = (int) ((value - rangeMin) / (rangeMax - rangeMin) * 100);
        FilterAdjuster adjuster = this.adjuster;
        if (adjuster != null) {
            adjuster.apply(progress);
        }
    }

    public RangedValue(String id, GPUImageFilter filter, int groupId, int objId, float rangeMin, float rangeMax, float initialValue) {
        super(filter);
        this.id = id;
        this.groupId = groupId;
        this.objId = objId;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.initialValue = initialValue;
        this.value = initialValue;
        // The initial progress reaches the adjuster only if one is already set when the
        // constructor runs.
        this.setValue(initialValue);
    }

    // Kotlin callers read these as title, icon, minValue, maxValue, defaultValue and extraFilter.
    public final int getTitle() { return groupId; }
    public final int getIcon() { return objId; }
    public final float getMinValue() { return rangeMin; }
    public final float getMaxValue() { return rangeMax; }
    public final float getDefaultValue() { return initialValue; }
    public final FilterAdjuster getExtraFilter() { return adjuster; }
}
