/*
 * Tracks a position inside an integer Range and converts it to and from a fractional progress. It
 * also holds start and end thumbnail bitmaps, filled asynchronously through BitmapTargetSetter
 * callbacks. seekToFraction and updateRange compute a raw position and route it through
 * setPosition, which clamps it into the current range.
 */
package app.trimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Range;

import coil.transform.Transformation;

import dg.DialogCompanion;

import app.serialization.ActionsHelper;

import coil.size.Size;

public final class TimelineState {

    public final int id;
    public final Integer optionalId;

    public Range<Integer> range;
    public int position;
    public Bitmap startFrame;
    public Bitmap endFrame;

    public TimelineState(int id, Integer optionalId) {
        this.id = id;
        this.optionalId = optionalId;
        this.range = new Range<>(0, 0);
    }

    public float progress() {
        Object lower = range.getLower();
        int offsetFromStart = position - ((Number) lower).intValue();
        // For example, range [100, 300] at position 150 gives an offset of 50, divided by the
        // span.
        return (float) offsetFromStart / ActionsHelper.span(range);
    }

    public void loadThumbnails(Context context, Size imageLoader, Transformation resizeRequest) {
        // Target index 0 loads the primary id and index 1 the optional id; the second load is
        // skipped when optionalId is null.
        DialogCompanion.loadBitmap(context, id, resizeRequest, imageLoader, new BitmapTargetSetter(this, 0));
        Integer optionalId = this.optionalId;
        if (optionalId != null) {
            DialogCompanion.loadBitmap(context, optionalId, resizeRequest, imageLoader, new BitmapTargetSetter(this, 1));
        }
    }

    public void setPosition(int position) {
        // Range.clamp keeps the value within the bounds, so 350 in [100, 300] becomes 300 and 50
        // becomes 100.
        Object clamped = range.clamp(position);
        this.position = ((Number) clamped).intValue();
    }

    public void seekToFraction(float fraction) {
        Object lowerBound = this.range.getLower();
        float seekPos = ((Number) lowerBound).floatValue() + (fraction * ActionsHelper.span(this.range));
        // The cast truncates toward zero before clamping.
        setPosition((int) seekPos);
    }

    public void updateRange(Range newRange) {
        int currentPosition = this.position;
        Object currentLower = this.range.getLower();
        // The fraction must be taken against the old range before it is replaced, and the range
        // must be replaced before setPosition, so that the clamp uses the new bounds. A position a
        // quarter into the old range lands a quarter into the new one.
        float relativeProgress = ((float) (currentPosition - ((Number) currentLower).intValue())) / ActionsHelper.span(this.range);
        float newPosition = ActionsHelper.span(newRange) * relativeProgress;
        Object newLower = newRange.getLower();
        float intermediatePosition = newPosition + ((Number) newLower).floatValue();
        this.range = newRange;
        setPosition((int) intermediatePosition);
    }
}
