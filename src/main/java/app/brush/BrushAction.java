/*
 * Holds one recorded brush stroke: the tool type, the shapes it drew, the brush size, and for
 * lasso tools a Path plus the points that built it. The fields are final, but the lists and the
 * Path are mutable. BrushController appends to them in place while a stroke is in progress.
 * Equality and hashing cover all five fields, so two strokes with the same content compare equal.
 */
package app.brush;

import android.graphics.Path;

import hashing.ListHashing;
import kotlin.jvm.internal.Intrinsics;
import mixing.BooleanHashMixer;

import java.util.ArrayList;
import java.util.List;

public final class BrushAction {
    public final BrushType brushType;
    public final List<BrushShape> brushShapes;
    public final float brushSize;
    public final Path path;
    public final List<android.graphics.PointF> pathPoints;

    /**
     * The lists and the Path are kept by reference, not copied, so later additions by the caller
     * show up in this action.
     */
    public BrushAction(BrushType brushType, List brushShapes, float brushSize, Path path, List pathPoints) {
        Intrinsics.checkNotNullParameter(brushType, "brushType");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(pathPoints, "pathPoints");
        this.brushType = brushType;
        this.brushShapes = brushShapes;
        this.brushSize = brushSize;
        this.path = path;
        this.pathPoints = pathPoints;
    }

    // Each set bit of i takes that field from the given action instead of the argument
    public static BrushAction copy(BrushAction brushAction, ArrayList brushShapes, float brushSize, Path path, ArrayList pathPoints, int i) {
        BrushType brushType = (i & 1) != 0 ? brushAction.brushType : null;
        List shapes = brushShapes;
        if ((i & 2) != 0) {
            shapes = brushAction.brushShapes;
        }
        if ((i & 4) != 0) {
            brushSize = brushAction.brushSize;
        }
        float size = brushSize;
        if ((i & 8) != 0) {
            path = brushAction.path;
        }
        Path newPath = path;
        List points = pathPoints;
        if ((i & 16) != 0) {
            points = brushAction.pathPoints;
        }
        Intrinsics.checkNotNullParameter(brushType, "brushType");
        Intrinsics.checkNotNullParameter(shapes, "brushShapes");
        Intrinsics.checkNotNullParameter(newPath, "path");
        Intrinsics.checkNotNullParameter(points, "pathPoints");
        return new BrushAction(brushType, shapes, size, newPath, points);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushAction)) {
            return false;
        }
        BrushAction brushAction = (BrushAction) obj;
        // The type is compared by reference, which suffices for enum constants, and brushSize via
        // Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.brushType == (brushAction).brushType && Intrinsics.areEqual(this.brushShapes, (brushAction).brushShapes) && Float.compare(this.brushSize, (brushAction).brushSize) == 0 && Intrinsics.areEqual(this.path, (brushAction).path) && Intrinsics.areEqual(this.pathPoints, (brushAction).pathPoints);
    }

    @Override
    public final int hashCode() {
        // Seeds with the type hash times 31, folds in shapes, size and path through the mixing
        // helpers, then adds the pathPoints hash, covering the same fields that equals compares.
        return this.pathPoints.hashCode() + ((this.path.hashCode() + BooleanHashMixer.mixFloat(this.brushSize, ListHashing.mixList(this.brushShapes, this.brushType.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BrushAction(brushType=" + this.brushType + ", brushShapes=" + this.brushShapes + ", brushSize=" + this.brushSize + ", path=" + this.path + ", pathPoints=" + this.pathPoints + ")";
    }
}
