/*
 * Turns touch moves into brush strokes and keeps them in an ordered stack of actions. onBrushMove
 * first calls ensureCurrentAction, which lazily opens one action with the current type and size.
 * It then records either lasso path points or line and point shapes, with coordinates made
 * relative to viewBounds. After each move the listener redraws and pulls getDrawActions or
 * getRestoreActions, which split the stack by whether the type is RESTORE.
 */
package app.brush;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Stack;

import kotlin.collections.CollectionsKt;

public final class BrushController {
    public float brushSize = 35.0f;
    public RectF viewBounds = new RectF();
    public BrushType brushType = BrushType.BRUSH_PLUS;
    /**
     * Raw screen coordinates of the previous move, not offset by viewBounds; it starts at (0, 0),
     * so the first non-lasso move always draws a dot.
     */
    public final PointF lastPoint = new PointF(0.0f, 0.0f);
    public final Stack<BrushAction> redoStack = new Stack<>();
    public final Stack<BrushAction> actions = new Stack<>();
    public BrushViewUpdater listener;
    public BrushAction currentAction;

    /**
     * Once currentAction is set, later calls reuse it, so moves accumulate in one action; the redo
     * stack is cleared on every call, so any new drawing discards redo history.
     */
    public final void ensureCurrentAction() {
        if (this.currentAction == null) {
            BrushAction brushAction = new BrushAction(this.brushType, new ArrayList<>(), this.brushSize, new Path(), new ArrayList<>());
            this.currentAction = brushAction;
            this.actions.add(brushAction);
        }
        Stack stack = this.redoStack;
        if (!stack.isEmpty()) {
            stack.clear();
        }
    }



    /**
     * Builds a new list on each call in stack order; together with getRestoreActions it splits the
     * stack into two disjoint parts.
     */
    public final ArrayList<BrushAction> getDrawActions() {
        Iterable iterable = this.actions;
        ArrayList collection = new ArrayList();
        for (Object obj : iterable) {
            Object brushType = obj;
            if (((BrushAction) brushType).brushType != BrushType.RESTORE) {
                collection.add(brushType);
            }
        }
        return collection;
    }


    public final ArrayList<BrushAction> getRestoreActions() {
        Iterable<BrushAction> actions = this.actions;
        ArrayList filtered = new ArrayList();
        for (BrushAction action : actions) {
            Object brushType = action;
            if (action.brushType == BrushType.RESTORE) {
                filtered.add(brushType);
            }
        }
        return filtered;
    }


    // Lasso tools extend the action's path; other tools add a line from the last point or a dot
    public final void onBrushMove(float x, float y) {
        if (this.brushType == BrushType.LASSO_PLUS || this.brushType == BrushType.LASSO_MINUS) {
            ensureCurrentAction();
            BrushAction lastAction = (BrushAction) CollectionsKt.lastOrNull(this.actions);
            if (lastAction != null) {
                RectF rectF = this.viewBounds;
                // Example: with viewBounds left 20 and top 50, a touch at (120, 250) is stored as
                // (100, 200).
                float left = x - rectF.left;
                float top = y - rectF.top;
                Path path = lastAction.path;
                // The first point starts the contour with moveTo and later points extend it with
                // lineTo, while pathPoints keeps the same points in order.
                if (path.isEmpty()) {
                    path.moveTo(left, top);
                } else {
                    path.lineTo(left, top);
                }
                lastAction.pathPoints.add(new PointF(left, top));
            }
            BrushViewUpdater listener = this.listener;
            if (listener != null) {
                listener.applyBrushType(this.brushType);
            }
        } else {
            PointF pointF = this.lastPoint;

            // A line is drawn only when the move is more than 10 pixels from a previous point
            // whose x and y are both positive. For example, from (100, 100) a move to (120, 100)
            // is 20 away and gives a line, while (105, 100) is 5 away and gives a dot of radius
            // brushSize.
            if (!(((float) Math.sqrt((double) (((x - pointF.x) * (x - pointF.x)) + ((y - pointF.y) * (y - pointF.y))))) > 10.0f && pointF.x > 0.0f && pointF.y > 0.0f)) {
                ensureCurrentAction();
                BrushAction current = this.currentAction;
                if (current != null) {
                    current.brushShapes.add(new PointShape(x - this.viewBounds.left, y - this.viewBounds.top, this.brushSize));
                }
                BrushAction lastAction = (BrushAction) CollectionsKt.lastOrNull(this.actions);
                if (lastAction != null) {
                    lastAction.brushShapes.add(new PointShape(x - this.viewBounds.left, y - this.viewBounds.top, this.brushSize));
                }
            } else {
                ensureCurrentAction();
                BrushAction lastAction = (BrushAction) CollectionsKt.lastOrNull(this.actions);
                if (lastAction != null) {
                    lastAction.brushShapes.add(new LineShape(pointF.x - this.viewBounds.left, pointF.y - this.viewBounds.top, x - this.viewBounds.left, y - this.viewBounds.top));
                }
            }
            // Saved after either branch so the next move measures its distance from this one.
            pointF.set(x, y);
            BrushViewUpdater listener = this.listener;
            if (listener != null) {
                listener.applyBrushType(this.brushType);
            }
        }
    }
}
