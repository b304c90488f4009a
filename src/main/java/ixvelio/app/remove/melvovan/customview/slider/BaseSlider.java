/*
 * Keeps one or more float values on a horizontal track, draws them, and lets a drag move one of
 * them. setValues stores a sorted copy and sets dirtyConfig. On the next onDraw, validateConfig
 * snaps each value into valueFrom..valueTo and onto stepSize; then the inactive track, active
 * range, ticks, halos and thumbs are drawn in that order. On touch, valueAt maps x to a snapped
 * value. ACTION_DOWN makes the nearest thumb activeThumbIdx, and each move rewrites that entry and
 * reports it to the listeners list. Style setters update both the stored field and its Paint or
 * thumb drawable. Size setters go through updateWidgetLayout.
 */
package ixvelio.app.remove.melvovan.customview.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.LabelFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The app's own base of MiddleSlider (the part of a Material slider that it builds on): it keeps
 * the values within valueFrom..valueTo, draws the track, the active range that getActiveRange
 * gives, the ticks and the thumbs, and moves the nearest thumb on touch, telling the change
 * listeners in {@link #listeners}.
 */
public abstract class BaseSlider extends View {

    /** Moves the accessibility focus between thumbs; focusing a thumb redraws the slider. */
    public final class AccessibilityHelper {
        /**
         * The index is ignored. The call only schedules a redraw of the enclosing slider, which
         * draws a halo on focusedThumbIdx while the view has focus.
         */
        public void requestKeyboardFocusForVirtualView(int index) {
            invalidate();
        }
    }

    /**
     * Thumb values. setValues stores them sorted ascending, and they may lie outside
     * valueFrom..valueTo until the next onDraw snaps them.
     */
    public final ArrayList<Float> values = new ArrayList<>();
    public float valueFrom = 0.0f;
    public float valueTo = 1.0f;
    /**
     * Zero or less means continuous values. A positive step makes snap round to valueFrom + k *
     * stepSize and enables tick drawing.
     */
    public float stepSize = 0.0f;
    /**
     * Set by setValues. The next onDraw runs validateConfig once and clears it.
     */
    public boolean dirtyConfig;

    /**
     * Index into values of the thumb being dragged, or -1 between touches. moveActiveThumb does
     * nothing while it is -1.
     */
    public int activeThumbIdx = -1;
    /**
     * Thumb that gets the halo while the view is focused. setValues resets it to 0, and
     * ACTION_DOWN moves it to the touched thumb.
     */
    public int focusedThumbIdx = 0;

    public int haloRadius;
    public int labelBehavior;
    public int thumbRadius;
    public int tickActiveRadius;
    public int tickInactiveRadius;
    public int trackHeight;
    /**
     * Pixels from each edge to the track ends, max(thumbRadius, haloRadius), so a halo around an
     * end thumb stays inside the view. trackWidth is the view width minus twice this, not below 0.
     */
    public int trackSidePadding;
    public int trackWidth;
    public boolean tickVisible = true;

    public ColorStateList haloColor;
    public ColorStateList tickColorActive;
    public ColorStateList tickColorInactive;
    public ColorStateList trackColorActive;
    public ColorStateList trackColorInactive;

    public final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint activeTicksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint inactiveTicksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint activeTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint inactiveTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final MaterialShapeDrawable thumbDrawable = new MaterialShapeDrawable();
    public Drawable customThumbDrawable;
    /**
     * Entry i, when present, replaces customThumbDrawable and thumbDrawable for values[i] in
     * onDraw.
     */
    public final List<Drawable> customThumbDrawablesForValues = new ArrayList<>();

    public final AccessibilityHelper accessibilityHelper = new AccessibilityHelper();
    public LabelFormatter formatter;

    /** Change listeners; each is told (this slider, value, fromUser). */
    public final List listeners = new ArrayList();

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts the list with one value at valueFrom, so it is non-empty from construction, as
        // Collections.max in getActiveRange requires.
        values.add(valueFrom);

        // Every colour derives from the theme's colorAccent, or from the fixed fallback when the
        // attribute is missing or not a colour. The argb calls keep the accent's RGB with a lower
        // alpha.
        int accent = themeColor(context, android.R.attr.colorAccent, Color.parseColor("#2962FF"));
        trackColorActive = ColorStateList.valueOf(accent);
        trackColorInactive = ColorStateList.valueOf(Color.argb(61, Color.red(accent), Color.green(accent), Color.blue(accent)));
        tickColorActive = ColorStateList.valueOf(Color.argb(138, 255, 255, 255));
        tickColorInactive = ColorStateList.valueOf(Color.argb(138, Color.red(accent), Color.green(accent), Color.blue(accent)));
        haloColor = ColorStateList.valueOf(Color.argb(63, Color.red(accent), Color.green(accent), Color.blue(accent)));

        // Round caps give the lines rounded ends and make drawPoint draw a dot as wide as the
        // stroke. This is why each tick stroke width is twice its radius.
        for (Paint paint : new Paint[]{activeTrackPaint, inactiveTrackPaint, activeTicksPaint, inactiveTicksPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        haloPaint.setStyle(Paint.Style.FILL);

        // Sizes are dp converted to whole pixels, e.g. 4 dp is 8 px at density 2.0.
        trackHeight = dp(4);
        thumbRadius = dp(10);
        haloRadius = dp(24);
        tickActiveRadius = dp(1);
        tickInactiveRadius = dp(1);
        activeTrackPaint.setStrokeWidth(trackHeight);
        inactiveTrackPaint.setStrokeWidth(trackHeight);
        activeTicksPaint.setStrokeWidth(tickActiveRadius * 2);
        inactiveTicksPaint.setStrokeWidth(tickInactiveRadius * 2);
        activeTrackPaint.setColor(getColorForState(trackColorActive));
        inactiveTrackPaint.setColor(getColorForState(trackColorInactive));
        activeTicksPaint.setColor(getColorForState(tickColorActive));
        inactiveTicksPaint.setColor(getColorForState(tickColorInactive));
        haloPaint.setColor(getColorForState(haloColor));

        // A corner size equal to the radius, on 2r-square bounds, gives a round thumb. Bounds
        // start at 0,0 because onDraw translates the canvas to centre each thumb.
        thumbDrawable.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(thumbRadius).build());
        thumbDrawable.setBounds(0, 0, thumbRadius * 2, thumbRadius * 2);
        thumbDrawable.setFillColor(ColorStateList.valueOf(accent));
        thumbDrawable.setElevation(0.0f);
        trackSidePadding = Math.max(thumbRadius, haloRadius);
        setFocusable(true);
        setClickable(true);
    }

    private int dp(float value) {
        // applyDimension scales by display density, and rounding gives whole pixels, e.g. 10 dp at
        // density 2.75 is 27.5, rounded to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references to the final value. Only a colour-int type is
        // accepted; anything else uses the fallback.
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    // ---- values

    public List<Float> getValues() {
        // Returns a copy, so callers cannot change the slider's list through it.
        return new ArrayList<>(values);
    }

    public void setValues(Float... values) {
        setValues(Arrays.asList(values));
    }

    public void setValues(List<Float> values) {
        // An empty list is rejected because drawing and getActiveRange need at least one value.
        if (values.isEmpty()) {
            throw new IllegalArgumentException("At least one value must be set");
        }
        ArrayList<Float> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        // If the sorted input matches the current values, nothing is stored, notified or redrawn.
        if (sorted.equals(this.values)) {
            return;
        }
        this.values.clear();
        this.values.addAll(sorted);
        focusedThumbIdx = 0;
        // Values are not clamped here. Listeners below receive them as given, and the next onDraw
        // snaps them via validateConfig.
        dirtyConfig = true;
        // Each value is reported once, in ascending order, with fromUser false.
        for (float value : this.values) {
            notifyChange(value, false);
        }
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public float normalizeValue(float value) {
        float range = valueTo - valueFrom;
        // Maps valueFrom to 0 and valueTo to 1, flipped in RTL, e.g. 0..10 with value 2.5 gives
        // 0.25, or 0.75 in RTL. A zero range gives 0 (1 in RTL) instead of dividing by zero.
        float normalized = range == 0.0f ? 0.0f : (value - valueFrom) / range;
        return isRtl() ? 1.0f - normalized : normalized;
    }

    public boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The normalized ends of the active track: valueFrom (or the lowest value) to the highest value. */
    public float[] getActiveRange() {
        float max = Collections.max(getValues());
        // With one value, the active range runs from valueFrom to that value. For example, 0..10
        // with [4] gives {0.0, 0.4}, and [3, 7] gives {0.3, 0.7}.
        float min = values.size() == 1 ? valueFrom : Collections.min(getValues());
        float left = normalizeValue(min);
        float right = normalizeValue(max);
        // In RTL, normalizeValue has already flipped the fractions, so the swap keeps the smaller
        // first: [3, 7] gives 0.7 and 0.3, returned as {0.3, 0.7}.
        return isRtl() ? new float[]{right, left} : new float[]{left, right};
    }

    /** Clamps the values into the range and onto the steps after the range or step changed. */
    private void validateConfig() {
        if (!dirtyConfig) {
            return;
        }
        dirtyConfig = false;
        for (int i = 0; i < values.size(); i++) {
            values.set(i, snap(values.get(i)));
        }
    }

    private float snap(float value) {
        float low = Math.min(valueFrom, valueTo);
        float high = Math.max(valueFrom, valueTo);
        float clamped = Math.max(low, Math.min(high, value));
        if (stepSize > 0.0f) {
            // Rounds to the nearest step counted from valueFrom, e.g. 0..10 with step 2.5 turns
            // 6.4 into round(2.56) = 3 steps, giving 7.5. The second clamp is needed because
            // rounding can pass an end: with step 4, 10 becomes 12 and is clamped back to 10.
            clamped = valueFrom + Math.round((clamped - valueFrom) / stepSize) * stepSize;
            clamped = Math.max(low, Math.min(high, clamped));
        }
        return clamped;
    }

    private void notifyChange(float value, boolean fromUser) {
        // Iterates a copy, so a listener may add or remove listeners during its callback. Each
        // entry must be a BaseOnChangeListener or the cast throws.
        for (Object listener : new ArrayList(listeners)) {
            ((BaseOnChangeListener) listener).onValueChange(this, value, fromUser);
        }
    }

    // ---- style setters (MiddleSlider overrides these)

    public void setHaloRadius(int radius) {
        haloRadius = radius;
        postInvalidate();
    }

    public void setHaloTintList(ColorStateList colorStateList) {
        haloColor = colorStateList;
        haloPaint.setColor(getColorForState(colorStateList));
        invalidate();
    }

    public void setLabelBehavior(int behavior) {
        labelBehavior = behavior;
        requestLayout();
    }

    public void setThumbElevation(float elevation) {
        thumbDrawable.setElevation(elevation);
    }

    public void setThumbRadius(int radius) {
        thumbRadius = radius;
        thumbDrawable.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(radius).build());
        thumbDrawable.setBounds(0, 0, radius * 2, radius * 2);
        // thumbRadius feeds trackSidePadding and the measured height, so layout is redone.
        updateWidgetLayout();
    }

    public void setThumbStrokeColor(ColorStateList colorStateList) {
        thumbDrawable.setStrokeColor(colorStateList);
        postInvalidate();
    }

    public void setThumbStrokeWidth(float width) {
        thumbDrawable.setStrokeWidth(width);
        postInvalidate();
    }

    public void setTickActiveRadius(int radius) {
        tickActiveRadius = radius;
        activeTicksPaint.setStrokeWidth(radius * 2);
        updateWidgetLayout();
    }

    public void setTickActiveTintList(ColorStateList colorStateList) {
        tickColorActive = colorStateList;
        activeTicksPaint.setColor(getColorForState(colorStateList));
        invalidate();
    }

    public void setTickInactiveRadius(int radius) {
        tickInactiveRadius = radius;
        inactiveTicksPaint.setStrokeWidth(radius * 2);
        updateWidgetLayout();
    }

    public void setTickInactiveTintList(ColorStateList colorStateList) {
        tickColorInactive = colorStateList;
        inactiveTicksPaint.setColor(getColorForState(colorStateList));
        invalidate();
    }

    public void setTrackActiveTintList(ColorStateList colorStateList) {
        trackColorActive = colorStateList;
        activeTrackPaint.setColor(getColorForState(colorStateList));
        invalidate();
    }

    public void setTrackHeight(int height) {
        trackHeight = height;
        inactiveTrackPaint.setStrokeWidth(height);
        activeTrackPaint.setStrokeWidth(height);
        updateWidgetLayout();
    }

    public void setTrackInactiveTintList(ColorStateList colorStateList) {
        trackColorInactive = colorStateList;
        inactiveTrackPaint.setColor(getColorForState(colorStateList));
        invalidate();
    }

    public int getColorForState(ColorStateList colorStateList) {
        // Uses the view's current drawable state, or the list's default colour when no state
        // matches.
        return colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor());
    }

    /** Scales a custom thumb so that its larger side matches the thumb's diameter. */
    public void adjustCustomThumbDrawableBounds(Drawable drawable) {
        int size = thumbRadius * 2;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size fills the whole thumb square.
        if (width <= 0 && height <= 0) {
            drawable.setBounds(0, 0, size, size);
            return;
        }
        // Scales by the larger side, e.g. thumbRadius 30 gives size 60, and a 120x80 drawable gets
        // scale 0.5 and bounds 60x40.
        float scale = (float) size / Math.max(width, height);
        drawable.setBounds(0, 0, Math.round(width * scale), Math.round(height * scale));
    }

    /** Recomputes the side padding and track width after a size of the thumb, halo or track changed. */
    public void updateWidgetLayout() {
        trackSidePadding = Math.max(thumbRadius, haloRadius);
        // Before the first layout getWidth() is 0, so trackWidth is left for onSizeChanged to set.
        if (getWidth() > 0) {
            trackWidth = Math.max(getWidth() - trackSidePadding * 2, 0);
        }
        requestLayout();
        postInvalidate();
    }

    // ---- layout, drawing, touch

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height and ignores the parent's spec. It is the larger of the halo or thumb
        // diameter and the track height, plus vertical padding, e.g. halo radius 48 px and thumb
        // radius 20 px give 96 px before padding.
        int height = Math.max(Math.max(haloRadius, thumbRadius) * 2, trackHeight) + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        trackSidePadding = Math.max(thumbRadius, haloRadius);
        trackWidth = Math.max(w - trackSidePadding * 2, 0);
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Snapping runs here, before anything reads values, so values from setValues are drawn
        // already clamped.
        validateConfig();
        float cy = centerY();
        float left = trackSidePadding;
        float right = trackSidePadding + trackWidth;
        canvas.drawLine(left, cy, right, cy, inactiveTrackPaint);

        float[] range = getActiveRange();
        // min and max put start left of end whatever order getActiveRange returned.
        float start = left + Math.min(range[0], range[1]) * trackWidth;
        float end = left + Math.max(range[0], range[1]) * trackWidth;
        // A zero-length active range is skipped, e.g. a single value equal to valueFrom.
        if (end > start) {
            canvas.drawLine(start, cy, end, cy, activeTrackPaint);
        }

        if (tickVisible && stepSize > 0.0f && valueTo != valueFrom) {
            // Counts step intervals, e.g. 0..10 with step 2.5 gives 4 intervals and 5 ticks at 0,
            // 1/4, 2/4, 3/4 and 1 of the track.
            int count = Math.round(Math.abs(valueTo - valueFrom) / stepSize);
            // Ticks appear only when each interval gets at least twice the track height. With
            // trackWidth 480 and trackHeight 12, integer division allows up to 480 / 24 = 20
            // intervals.
            if (count > 0 && count <= trackWidth / Math.max(1, trackHeight * 2)) {
                for (int i = 0; i <= count; i++) {
                    float x = left + (float) i / count * trackWidth;
                    // Ticks inside the active range use the active paint.
                    canvas.drawPoint(x, cy, x >= start && x <= end ? activeTicksPaint : inactiveTicksPaint);
                }
            }
        }

        for (int i = 0; i < values.size(); i++) {
            float cx = left + normalizeValue(values.get(i)) * trackWidth;
            // Draws a halo under the dragged thumb, and under the focused thumb while the view has
            // focus, before the thumb so the thumb covers it.
            if (i == activeThumbIdx || (isFocused() && i == focusedThumbIdx)) {
                canvas.drawCircle(cx, cy, haloRadius, haloPaint);
            }
            // Tries the per-index drawable first, then the shared custom drawable, then the
            // default thumb.
            Drawable thumb = i < customThumbDrawablesForValues.size() ? customThumbDrawablesForValues.get(i)
                    : (customThumbDrawable != null ? customThumbDrawable : thumbDrawable);
            int save = canvas.save();
            // Thumb bounds start at 0,0, so this translation centres the drawable on (cx, cy).
            // save and restoreToCount undo it before the next thumb.
            canvas.translate(cx - thumb.getBounds().width() / 2.0f, cy - thumb.getBounds().height() / 2.0f);
            thumb.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private float valueAt(float x) {
        // Maps x back to a value, clamping x in the side padding to an end. For example, padding
        // 60, trackWidth 480 and x 180 give fraction 0.25, which is 2.5 on 0..10 before snapping.
        float fraction = trackWidth <= 0 ? 0.0f : (x - trackSidePadding) / trackWidth;
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        if (isRtl()) {
            fraction = 1.0f - fraction;
        }
        return snap(valueFrom + fraction * (valueTo - valueFrom));
    }

    private void moveActiveThumb(float x) {
        if (activeThumbIdx < 0) {
            return;
        }
        float value = valueAt(x);
        // Listeners hear only real changes, but the view redraws on every call.
        if (values.get(activeThumbIdx) != value) {
            values.set(activeThumbIdx, value);
            notifyChange(value, true);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops a scrolling parent from intercepting the drag that follows.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                float target = valueAt(x);
                int nearest = 0;
                for (int i = 1; i < values.size(); i++) {
                    // Strict < keeps the lower index on ties, e.g. values [2, 8] with target 5
                    // pick thumb 0.
                    if (Math.abs(values.get(i) - target) < Math.abs(values.get(nearest) - target)) {
                        nearest = i;
                    }
                }
                activeThumbIdx = nearest;
                focusedThumbIdx = nearest;
                // The chosen thumb jumps to the touch point at once, before any move event.
                moveActiveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                moveActiveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only UP commits the final position and counts as a click. CANCEL just ends the
                // drag.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveActiveThumb(x);
                    performClick();
                }
                // Clearing the index ends the drag and removes its halo on the next draw.
                activeThumbIdx = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
