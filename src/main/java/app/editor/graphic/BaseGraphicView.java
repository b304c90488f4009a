/*
 * Serves as the shared base for editor overlay views that show one movable graphic in a frame with
 * close, resize and rotate handles. Subclasses inflate their own layout, supply the view that
 * draws the graphic and a bitmap of it, and then call setupListeners. That method wires touch
 * gestures on the whole view and a click on the close handle back to this view. A listener and an
 * initial bitmap scale are held here for callers to read and set.
 */
package app.editor.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import gesture.GestureTouchHandler;
import gesture.TranslateCallback;

import runtime.Checks;

import ixvelio.app.remove.R;

import app.animation.ClickListenerWrapper;

public abstract class BaseGraphicView extends ConstraintLayout {
    public GraphicViewListener listener;
    public float initialBitmapScale;

    public abstract View getObjectView();

    public abstract Bitmap getBitmap();

    public View getBoundaryContainer() {
        View view = findViewById(R.id.boundaryContainer);
        return view;
    }

    public View getCloseIconView() {
        View view = findViewById(R.id.ic_close);
        return view;
    }

    public final float getInitialBitmapScale() {
        return this.initialBitmapScale;
    }

    public final void setInitialBitmapScale(float initialBitmapScale) {
        this.initialBitmapScale = initialBitmapScale;
    }

    public final GraphicViewListener getListener() {
        return this.listener;
    }

    public final void setListener(GraphicViewListener graphicListener) {
        this.listener = graphicListener;
    }

    /**
     * Needs the layout already inflated, because the rotate, resize and close views are looked up
     * by id here; a missing close view would be dereferenced as null.
     */
    public final void setupListeners() {
        Context context = getContext();
        final View toucher = this.findViewById(R.id.ic_rotate);
        View currentObject = this.findViewById(R.id.ic_resize);
        TranslateCallback callback = new TranslateCallback(this, 1);
        Object companion = GestureTouchHandler.Companion;
        Checks.checkNotNull(context);

        // 4080 marks the trailing constructor arguments that take their defaults
        setOnTouchListener(new GestureTouchHandler(context, callback, toucher, currentObject, null, null, null));
        getCloseIconView().setOnClickListener(new ClickListenerWrapper(this, 16));
    }

    public static final int DEFAULT_STATE = 0;

    public BaseGraphicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
