/*
 * Single-value slider that remembers the value it started with and draws its active range between
 * that start and the current value. When the start is at or below the range floor, the range falls
 * back to the span of the values instead. Most setters compare with the stored value first and
 * return early when nothing changed. Size changes call updateWidgetLayout, color changes call
 * invalidate or postInvalidate, and range or step changes set dirtyConfig before posting a redraw.
 */
package ixvelio.app.remove.melvovan.customview.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import builders.ShapeModelBuilder;

import com.google.android.material.slider.LabelFormatter;

import compat.ContextResources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shape.ShapeModel;
import shape.ShapedDrawable;

public class SnapSlider extends SnapBaseSlider {

    /**
     * Holds the value at construction, after the XML value attribute is applied, and
     * getActiveRange measures from it. Nothing in this class assigns it afterwards.
     */
    public float lastValue;

    public SnapSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Only android:value is requested, so index 0 of the TypedArray refers to that one
        // attribute. When the attribute is absent, setValue is not called.
        TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{
                android.R.attr.value
        });
        if (a.hasValue(0)) {
            setValue(a.getFloat(0, 0));
        }
        // This is captured after setValue so the starting point matches the applied attribute.
        // recycle hands the TypedArray back, and it must not be read after that.
        this.lastValue = getValue();
        a.recycle();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports the SeekBar class name to accessibility services, so they treat this view as a
        // standard seek bar.
        return SeekBar.class.getName();
    }

    @Override
    public float[] getActiveRange() {
        float min;
        float max;
        // When the start is at or below valueFrom, the range runs from the minimum to the maximum
        // of the values. With a single value the minimum is pulled down to valueFrom; for example,
        // valueFrom 0 and values [40] give min 0 and max 40.
        if (lastValue <= getValueFrom()) {
            max = Collections.max(getValues());
            min = Collections.min(getValues());
            if (sliderValues.size() == 1) {
                min = valueFrom;
            }
            float normalizedMin = normalizeValue(min);
            float normalizedMax = normalizeValue(max);
            // In right-to-left layouts the pair is swapped, so the normalized maximum comes first.
            return isRtl() ? new float[]{normalizedMax, normalizedMin} : new float[]{normalizedMin, normalizedMax};
        }
        // Active range spans between the initial value and the current value
        List<Float> values = Arrays.asList(lastValue, getValue());
        // For example, with lastValue 50 and value 20, min is 20 and max is 50, so the span runs
        // from the current value back up to the start. With value 80 it runs from 50 to 80.
        max = Collections.max(values);
        float normalizedMin = normalizeValue(Collections.min(values));
        float normalizedMax = normalizeValue(max);
        return isRtl() ? new float[]{normalizedMax, normalizedMin} : new float[]{normalizedMin, normalizedMax};
    }

    public int getActiveThumbIndex() {
        return activeThumbIdx;
    }

    public int getFocusedThumbIndex() {
        return focusedThumbIdx;
    }

    public int getHaloRadius() {
        return haloRadius;
    }

    public ColorStateList getHaloTintList() {
        return haloColor;
    }

    public int getLabelBehavior() {
        return labelBehavior;
    }

    public float getStepSize() {
        return stepSize;
    }

    /**
     * Elevation, stroke and fill are read from the default thumb drawable's state rather than from
     * fields of this view, so a custom thumb drawable does not change what these getters return.
     */
    public float getThumbElevation() {
        return defaultThumbDrawable.drawableState.elevation;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    public ColorStateList getThumbStrokeColor() {
        return defaultThumbDrawable.drawableState.strokeColor;
    }

    public float getThumbStrokeWidth() {
        return defaultThumbDrawable.drawableState.strokeWidth;
    }

    public ColorStateList getThumbTintList() {
        return defaultThumbDrawable.drawableState.fillColor;
    }

    public int getTickActiveRadius() {
        return tickActiveRadius;
    }

    public ColorStateList getTickActiveTintList() {
        return tickColorActive;
    }

    public int getTickInactiveRadius() {
        return tickInactiveRadius;
    }

    public ColorStateList getTickInactiveTintList() {
        return tickColorInactive;
    }

    /**
     * Returns one shared color only when the active and inactive tick lists are equal. If they
     * differ it throws IllegalStateException rather than picking one.
     */
    public ColorStateList getTickTintList() {
        if (this.tickColorInactive.equals(this.tickColorActive)) {
            return this.tickColorActive;
        }
        throw new IllegalStateException("The inactive and active ticks are different colors. Use the getTickColorInactive() and getTickColorActive() methods instead.");
    }

    public ColorStateList getTrackActiveTintList() {
        return trackColorActive;
    }

    public int getTrackHeight() {
        return trackHeight;
    }

    public ColorStateList getTrackInactiveTintList() {
        return trackColorInactive;
    }

    public int getTrackSidePadding() {
        return trackSidePadding;
    }

    /**
     * Follows the same rule as getTickTintList: it returns a color only when the two track lists
     * are equal, and throws otherwise.
     */
    public ColorStateList getTrackTintList() {
        if (this.trackColorInactive.equals(this.trackColorActive)) {
            return this.trackColorActive;
        }
        throw new IllegalStateException("The inactive and active parts of the track are different colors. Use the getInactiveTrackColor() and getActiveTrackColor() methods instead.");
    }

    public int getTrackWidth() {
        return trackWidth;
    }

    /**
     * Returns the first entry of getValues(), so when there are several values only the first is
     * reported.
     */
    public float getValue() {
        return getValues().get(0);
    }

    @Override
    public float getValueFrom() {
        return valueFrom;
    }

    @Override
    public float getValueTo() {
        return valueTo;
    }

    public void setCustomThumbDrawable(int i) {
        setCustomThumbDrawable(getResources().getDrawable(i));
    }

    public void setCustomThumbDrawable(Drawable drawable) {
        // Calling mutate() and then copying from the constant state gives this slider its own
        // drawable instance. The bounds set here therefore stay off the caller's drawable, and the
        // per-value drawables are cleared.
        Drawable mutate = drawable.mutate().getConstantState().newDrawable();
        adjustCustomThumbDrawableBounds(mutate);
        this.customThumbDrawable = mutate;
        this.customThumbDrawablesForValues.clear();
        postInvalidate();
    }

    /**
     * Throws IllegalArgumentException for any index outside 0 to size-1 of sliderValues. On
     * success it moves accessibility focus to the matching virtual view and posts a redraw.
     */
    public void setFocusedThumbIndex(int i) {
        if (i < 0 || i >= this.sliderValues.size()) {
            throw new IllegalArgumentException("index out of range");
        }
        this.focusedThumbIdx = i;
        accessibilityHelper.focusVirtualView(i);
        postInvalidate();
    }

    @Override
    public void setHaloRadius(int i) {
        // With a RippleDrawable background, the new radius goes straight to the ripple and no
        // redraw is posted. Any other background relies on the posted redraw instead.
        if (i != this.haloRadius) {
            this.haloRadius = i;
            Drawable background = getBackground();
            if (!(getBackground() instanceof RippleDrawable) || !(background instanceof RippleDrawable)) {
                postInvalidate();
                return;
            }
            ((RippleDrawable) background).setRadius(this.haloRadius);
        }
    }

    public void setHaloRadiusResource(int i) {
        setHaloRadius(getResources().getDimensionPixelSize(i));
    }

    @Override
    public void setHaloTintList(ColorStateList colorStateList) {
        // A null list throws NullPointerException here, because equals is called on the argument.
        // The other tint setters behave the same way.
        if (!colorStateList.equals(this.haloColor)) {
            this.haloColor = colorStateList;
            Drawable background = getBackground();
            if ((getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                ((RippleDrawable) background).setColor(colorStateList);
                return;
            }
            // Without a ripple, the halo paint takes the state color and then has its alpha
            // replaced with 63 out of 255, whatever alpha the color had.
            this.haloPaint.setColor(getColorForState(colorStateList));
            this.haloPaint.setAlpha(63);
            invalidate();
        }
    }

    @Override
    public void setLabelBehavior(int i) {
        if (this.labelBehavior != i) {
            this.labelBehavior = i;
            requestLayout();
        }
    }

    public void setLabelFormatter(LabelFormatter labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    public void setStepSize(float f) {
        // Only negative sizes are rejected, so 0 is accepted. An equal size does nothing, and a
        // changed size sets dirtyConfig before the redraw.
        if (f < 0.0f) {
            throw new IllegalArgumentException(String.format("The stepSize(%s) must be 0, or a factor of the valueFrom(%s)-valueTo(%s) range", Float.valueOf(f), Float.valueOf(this.valueFrom), Float.valueOf(this.valueTo)));
        } else if (this.stepSize != f) {
            this.stepSize = f;
            this.dirtyConfig = true;
            postInvalidate();
        }
    }

    @Override
    public void setThumbElevation(float f) {
        this.defaultThumbDrawable.setElevation(f);
    }

    public void setThumbElevationResource(int i) {
        setThumbElevation(getResources().getDimension(i));
    }

    @Override
    public void setThumbRadius(int i) {
        // Every thumb corner gets the radius, and the bounds become a square twice that size; for
        // example, radius 12 gives 24 by 24. Custom thumb drawables are resized to match before
        // the layout update.
        if (i != this.thumbRadius) {
            this.thumbRadius = i;
            ShapedDrawable drawable = this.defaultThumbDrawable;
            ShapeModelBuilder builder = ShapeModel.builder();
            builder.setAllCornerSizes(this.thumbRadius);
            drawable.setShapeAppearanceModel(builder.build());
            int size = this.thumbRadius * 2;
            drawable.setBounds(0, 0, size, size);
            Drawable customDrawable = this.customThumbDrawable;
            if (customDrawable != null) {
                adjustCustomThumbDrawableBounds(customDrawable);
            }
            for (Drawable valueDrawable : this.customThumbDrawablesForValues) {
                adjustCustomThumbDrawableBounds(valueDrawable);
            }
            updateWidgetLayout();
        }
    }

    public void setThumbRadiusResource(int i) {
        setThumbRadius(getResources().getDimensionPixelSize(i));
    }

    @Override
    public void setThumbStrokeColor(ColorStateList colorStateList) {
        this.defaultThumbDrawable.setStrokeColor(colorStateList);
        postInvalidate();
    }

    public void setThumbStrokeColorResource(int i) {
        // Resource id 0 is skipped, so no lookup is attempted. setThumbStrokeWidthResource uses
        // the same guard.
        if (i != 0) {
            setThumbStrokeColor(ContextResources.getColorStateList(getContext(), i));
        }
    }

    @Override
    public void setThumbStrokeWidth(float f) {
        this.defaultThumbDrawable.setStrokeWidth(f);
        postInvalidate();
    }

    public void setThumbStrokeWidthResource(int i) {
        if (i != 0) {
            setThumbStrokeWidth(getResources().getDimension(i));
        }
    }

    public void setThumbTintList(ColorStateList colorStateList) {
        ShapedDrawable drawable = this.defaultThumbDrawable;
        if (!colorStateList.equals(drawable.drawableState.fillColor)) {
            drawable.setFillColor(colorStateList);
            invalidate();
        }
    }

    @Override
    public void setTickActiveRadius(int i) {
        if (this.tickActiveRadius != i) {
            this.tickActiveRadius = i;
            // The tick stroke width is twice the radius; for example, radius 3 gives width 6. The
            // widget layout is then updated.
            this.activeTicksPaint.setStrokeWidth(i * 2);
            updateWidgetLayout();
        }
    }

    @Override
    public void setTickActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorActive)) {
            this.tickColorActive = colorStateList;
            this.activeTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override
    public void setTickInactiveRadius(int i) {
        if (this.tickInactiveRadius != i) {
            this.tickInactiveRadius = i;
            this.inactiveTicksPaint.setStrokeWidth(i * 2);
            updateWidgetLayout();
        }
    }

    @Override
    public void setTickInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorInactive)) {
            this.tickColorInactive = colorStateList;
            this.inactiveTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    /**
     * Sets the inactive color and then the active one. Each setter returns early on an equal list,
     * so passing the current colors changes nothing.
     */
    public void setTickTintList(ColorStateList colorStateList) {
        setTickInactiveTintList(colorStateList);
        setTickActiveTintList(colorStateList);
    }

    public void setTickVisible(boolean z) {
        if (this.tickVisible != z) {
            this.tickVisible = z;
            postInvalidate();
        }
    }

    @Override
    public void setTrackActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorActive)) {
            this.trackColorActive = colorStateList;
            this.activeTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override
    public void setTrackHeight(int i) {
        if (this.trackHeight != i) {
            // This setter gives both track paints the same stroke width, equal to the new height.
            this.trackHeight = i;
            this.inactiveTrackPaint.setStrokeWidth(i);
            this.activeTrackPaint.setStrokeWidth(this.trackHeight);
            updateWidgetLayout();
        }
    }

    @Override
    public void setTrackInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorInactive)) {
            this.trackColorInactive = colorStateList;
            this.inactiveTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    public void setTrackTintList(ColorStateList colorStateList) {
        setTrackInactiveTintList(colorStateList);
        setTrackActiveTintList(colorStateList);
    }

    public void setValue(float f) {
        setValues(Float.valueOf(f));
    }

    /**
     * No check against valueTo happens here. The bound is stored, dirtyConfig is set, and a redraw
     * is posted; setValueTo works the same way.
     */
    public void setValueFrom(float f) {
        this.valueFrom = f;
        this.dirtyConfig = true;
        postInvalidate();
    }

    public void setValueTo(float f) {
        this.valueTo = f;
        this.dirtyConfig = true;
        postInvalidate();
    }

    /** A value listener that receives the SnapSlider itself. */
    public interface OnChangeListener extends com.google.android.material.slider.BaseOnChangeListener<SnapSlider> {
    }

    /** A touch listener that receives the SnapSlider itself. */
    public interface OnSliderTouchListener extends com.google.android.material.slider.BaseOnSliderTouchListener<SnapSlider> {
    }
}
