// Made-up name: shape.ShapedDrawable stands for com.google.android.material.shape.MaterialShapeDrawable; drawableState mirrors the
// library's state fields that callers read (elevation, strokeColor, strokeWidth, fillColor), kept as the setters hand on.
package shape;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends MaterialShapeDrawable {
    /** The values the library keeps in its MaterialShapeDrawableState. */
    public static final class DrawableState {
        public float elevation;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public ColorStateList fillColor;
    }

    public final DrawableState drawableState = new DrawableState();

    public ShapedDrawable() {
        super();
    }

    public ShapedDrawable(ShapeAppearanceModel model) {
        super(model);
    }

    @Override
    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        super.setElevation(elevation);
    }

    @Override
    public void setStrokeColor(ColorStateList strokeColor) {
        drawableState.strokeColor = strokeColor;
        super.setStrokeColor(strokeColor);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        drawableState.strokeWidth = strokeWidth;
        super.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setFillColor(ColorStateList fillColor) {
        drawableState.fillColor = fillColor;
        super.setFillColor(fillColor);
    }
}
