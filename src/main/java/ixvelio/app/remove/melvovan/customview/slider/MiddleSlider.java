/*
 * A slider whose highlighted track runs from a fixed starting value to the current value, so it
 * can fill to either side of that start instead of only from the left. It builds on BaseSlider and
 * reads and writes that class's fields directly. The constructor records initialValue once, and
 * getActiveRange uses it to place the active span. The many getters and setters expose the base's
 * thumb, halo, tick, track and value settings. Most setters compare against the current setting
 * first and skip work when nothing changes. They then post a redraw or, when sizes change, update
 * the widget layout.
 */
package ixvelio.app.remove.melvovan.customview.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.slider.LabelFormatter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MiddleSlider extends BaseSlider {
    public final float initialValue;

    public MiddleSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only android:value is requested, so index 0 of the array is that attribute. When the
        // layout sets it, it becomes the slider's value before initialValue is captured; otherwise
        // initialValue takes whatever getValue returns after the base constructor.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.value});
        if (obtainStyledAttributes.hasValue(0)) {
            setValue(obtainStyledAttributes.getFloat(0, 0.0f));
        }
        this.initialValue = getValue();
        // The typed array is recycled only after its last read, as TypedArray requires.
        obtainStyledAttributes.recycle();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reporting SeekBar's class name lets accessibility services present this view as a
        // standard seek bar.
        return SeekBar.class.getName();
    }

    @Override
    public float[] getActiveRange() {
        float valueFrom = getValueFrom();
        float initial = this.initialValue;
        // Without an initial value inside the range, the track is drawn from the start as usual
        if (initial <= valueFrom) {
            // Equality counts too: an initialValue exactly at valueFrom takes this path, as does
            // one below it.
            float maxValue = Collections.max(getValues()).floatValue();
            float minValue = Collections.min(getValues()).floatValue();
            // With a single value the span starts at valueFrom, like a plain slider. With several
            // values it runs from the smallest to the largest; values 20 and 70 give
            // normalizeValue(20) to normalizeValue(70).
            float startPosition = normalizeValue(values.size() == 1 ? this.valueFrom : minValue);
            float endPosition = normalizeValue(maxValue);
            // In right-to-left layouts the two positions swap, so the pair follows the drawing
            // direction.
            if (isRtl()) {
                return new float[]{endPosition, startPosition};
            }
            return new float[]{startPosition, endPosition};
        }
        // Otherwise the active part spans between the initial value and the current value
        List asList = Arrays.asList(new Float[]{Float.valueOf(initial), Float.valueOf(getValue())});
        // Only the first value takes part. With initial 50 and current 20 the span lies between
        // normalizeValue(20) and normalizeValue(50); moving the thumb to 80 makes it 50 to 80.
        float upperValue = ((Float) Collections.max(asList)).floatValue();
        float lowerPosition = normalizeValue(((Float) Collections.min(asList)).floatValue());
        float upperPosition = normalizeValue(upperValue);
        if (isRtl()) {
            return new float[]{upperPosition, lowerPosition};
        }
        return new float[]{lowerPosition, upperPosition};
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

    public float getThumbElevation() {
        return thumbDrawable.getElevation();
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    public ColorStateList getThumbStrokeColor() {
        return thumbDrawable.getStrokeColor();
    }

    public float getThumbStrokeWidth() {
        return thumbDrawable.getStrokeWidth();
    }

    public ColorStateList getThumbTintList() {
        return thumbDrawable.getFillColor();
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

    public ColorStateList getTickTintList() {
        // Only one shared colour can be returned. Once the active and inactive tick colours
        // differ, callers must ask for each one separately, or this throws.
        if (tickColorInactive.equals(tickColorActive)) {
            return tickColorActive;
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

    public ColorStateList getTrackTintList() {
        // Same rule as for ticks: the track has a single tint only while both of its parts match.
        if (trackColorInactive.equals(trackColorActive)) {
            return trackColorActive;
        }
        throw new IllegalStateException("The inactive and active parts of the track are different colors. Use the getInactiveTrackColor() and getActiveTrackColor() methods instead.");
    }

    public int getTrackWidth() {
        return trackWidth;
    }

    public float getValue() {
        // The first entry of the base's value list is the slider's value; setValue writes it back
        // as a one-element call to setValues.
        return ((Float) getValues().get(0)).floatValue();
    }

    @Override
    public float getValueFrom() {
        return valueFrom;
    }

    @Override
    public float getValueTo() {
        return valueTo;
    }

    public void setCustomThumbDrawable(int drawableResId) {
        setCustomThumbDrawable(getResources().getDrawable(drawableResId));
    }

    public void setFocusedThumbIndex(int index) {
        // The index must name an existing thumb. Focus is then set in the field and on the
        // accessibility helper's virtual view for that thumb before the redraw.
        if (index < 0 || index >= values.size()) {
            throw new IllegalArgumentException("index out of range");
        }
        focusedThumbIdx = index;
        accessibilityHelper.requestKeyboardFocusForVirtualView(index);
        postInvalidate();
    }

    @Override
    public void setHaloRadius(int radius) {
        if (radius != haloRadius) {
            haloRadius = radius;
            Drawable background = getBackground();
            // A ripple background draws the halo itself
            if (!!(getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                ((RippleDrawable) background).setRadius(haloRadius);
            } else {
                // Without a ripple background the halo is painted by the view itself, so a redraw
                // is posted to show the new radius.
                postInvalidate();
            }
        }
    }

    public void setHaloRadiusResource(int dimenResId) {
        setHaloRadius(getResources().getDimensionPixelSize(dimenResId));
    }

    @Override
    public void setHaloTintList(ColorStateList colorStateList) {
        // Like the other tint setters, this calls equals on the argument, so null throws, and an
        // equal list skips all work.
        if (!colorStateList.equals(haloColor)) {
            haloColor = colorStateList;
            Drawable background = getBackground();
            if (!!(getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                ((RippleDrawable) background).setColor(colorStateList);
                // A ripple background takes the colour directly, and the halo paint is left as it
                // was.
                return;
            }
            Paint paint = this.haloPaint;
            paint.setColor(getColorForState(colorStateList));
            // Alpha 63 out of 255 draws the painted halo at about quarter opacity, whatever alpha
            // the state colour had.
            paint.setAlpha(63);
            invalidate();
        }
    }

    @Override
    public void setLabelBehavior(int behavior) {
        if (labelBehavior != behavior) {
            labelBehavior = behavior;
            requestLayout();
        }
    }

    public void setLabelFormatter(LabelFormatter labelFormatter) {
        formatter = labelFormatter;
    }

    public void setStepSize(float stepSize) {
        // Zero is accepted and negative sizes throw. The message quotes the current range:
        // stepSize -1 on 0 to 100 reads "stepSize(-1.0)" with valueFrom(0.0) and valueTo(100.0).
        if (stepSize < 0.0f) {
            throw new IllegalArgumentException(String.format("The stepSize(%s) must be 0, or a factor of the valueFrom(%s)-valueTo(%s) range", new Object[]{Float.valueOf(stepSize), Float.valueOf(valueFrom), Float.valueOf(valueTo)}));
        }
        if (this.stepSize != stepSize) {
            this.stepSize = stepSize;
            // dirtyConfig is the same flag that setValueFrom and setValueTo raise, and it is set
            // alongside a posted redraw. Whether the step divides the range is not checked here.
            dirtyConfig = true;
            postInvalidate();
        }
    }

    @Override
    public void setThumbElevation(float elevation) {
        // Elevation lives on the thumb drawable itself, so no field is stored and no redraw is
        // posted here.
        thumbDrawable.setElevation(elevation);
    }

    public void setThumbElevationResource(int dimenResId) {
        setThumbElevation(getResources().getDimension(dimenResId));
    }

    @Override
    public void setThumbRadius(int radius) {
        if (radius != thumbRadius) {
            thumbRadius = radius;
            MaterialShapeDrawable materialShapeDrawable = this.thumbDrawable;
            ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
            // A corner size equal to the radius, on bounds twice the radius, makes a circle:
            // radius 12 gives 24 by 24 bounds with 12-pixel corners.
            builder.setAllCornerSizes((float) thumbRadius);
            materialShapeDrawable.setShapeAppearanceModel(builder.build());
            int diameter = thumbRadius * 2;
            materialShapeDrawable.setBounds(0, 0, diameter, diameter);
            // Custom thumb drawables, both the shared one and the per-value ones, are refitted to
            // the new size before the widget layout is updated.
            Drawable drawable = this.customThumbDrawable;
            if (drawable != null) {
                adjustCustomThumbDrawableBounds(drawable);
            }
            for (Drawable valueDrawable : customThumbDrawablesForValues) {
                adjustCustomThumbDrawableBounds(valueDrawable);
            }
            updateWidgetLayout();
        }
    }

    public void setThumbRadiusResource(int dimenResId) {
        setThumbRadius(getResources().getDimensionPixelSize(dimenResId));
    }

    @Override
    public void setThumbStrokeColor(ColorStateList colorStateList) {
        thumbDrawable.setStrokeColor(colorStateList);
        postInvalidate();
    }

    public void setThumbStrokeColorResource(int colorResId) {
        // Resource id 0 is ignored, leaving the current stroke colour in place; the stroke width
        // setter below follows the same rule.
        if (colorResId != 0) {
            setThumbStrokeColor(ContextCompat.getColorStateList(getContext(), colorResId));
        }
    }

    @Override
    public void setThumbStrokeWidth(float width) {
        thumbDrawable.setStrokeWidth(width);
        postInvalidate();
    }

    public void setThumbStrokeWidthResource(int dimenResId) {
        if (dimenResId != 0) {
            setThumbStrokeWidth(getResources().getDimension(dimenResId));
        }
    }

    public void setThumbTintList(ColorStateList colorStateList) {
        MaterialShapeDrawable materialShapeDrawable = this.thumbDrawable;
        // Unlike the other tint setters, this compares against the drawable's current fill, not a
        // stored field.
        if (!colorStateList.equals(materialShapeDrawable.getFillColor())) {
            materialShapeDrawable.setFillColor(colorStateList);
            invalidate();
        }
    }

    @Override
    public void setTickActiveRadius(int radius) {
        if (tickActiveRadius != radius) {
            tickActiveRadius = radius;
            // The stroke width is the tick's diameter, twice the radius; radius 3 gives a 6-pixel
            // stroke.
            activeTicksPaint.setStrokeWidth((float) (radius * 2));
            updateWidgetLayout();
        }
    }

    @Override
    public void setTickActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorActive)) {
            this.tickColorActive = colorStateList;
            activeTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override
    public void setTickInactiveRadius(int radius) {
        if (tickInactiveRadius != radius) {
            tickInactiveRadius = radius;
            inactiveTicksPaint.setStrokeWidth((float) (radius * 2));
            updateWidgetLayout();
        }
    }

    @Override
    public void setTickInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorInactive)) {
            this.tickColorInactive = colorStateList;
            inactiveTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    public void setTickTintList(ColorStateList colorStateList) {
        // Setting the inactive and then the active colour to the same list makes them equal, so
        // getTickTintList returns it afterwards instead of throwing.
        setTickInactiveTintList(colorStateList);
        setTickActiveTintList(colorStateList);
    }

    public void setTickVisible(boolean visible) {
        if (tickVisible != visible) {
            tickVisible = visible;
            postInvalidate();
        }
    }

    @Override
    public void setTrackActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorActive)) {
            this.trackColorActive = colorStateList;
            activeTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override
    public void setTrackHeight(int height) {
        if (trackHeight != height) {
            trackHeight = height;
            // Both track paints share one stroke width, so the active and inactive parts stay
            // equally thick.
            inactiveTrackPaint.setStrokeWidth((float) height);
            activeTrackPaint.setStrokeWidth((float) trackHeight);
            updateWidgetLayout();
        }
    }

    @Override
    public void setTrackInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorInactive)) {
            this.trackColorInactive = colorStateList;
            inactiveTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    public void setTrackTintList(ColorStateList colorStateList) {
        setTrackInactiveTintList(colorStateList);
        setTrackActiveTintList(colorStateList);
    }

    public void setValue(float value) {
        setValues(Float.valueOf(value));
    }

    public void setValueFrom(float valueFrom) {
        // No check against valueTo is made here; the new bound is stored and dirtyConfig is
        // flagged.
        this.valueFrom = valueFrom;
        dirtyConfig = true;
        postInvalidate();
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        dirtyConfig = true;
        postInvalidate();
    }

    public void setCustomThumbDrawable(Drawable drawable) {
        // mutate plus newDrawable gives the slider its own drawable instance, so later bounds
        // changes are made on that copy and not on the caller's drawable.
        Drawable newDrawable = drawable.mutate().getConstantState().newDrawable();
        adjustCustomThumbDrawableBounds(newDrawable);
        this.customThumbDrawable = newDrawable;
        // Per-value drawables are cleared, so only this one custom drawable remains set.
        this.customThumbDrawablesForValues.clear();
        postInvalidate();
    }
}
