package app.brush

import android.graphics.Path
import android.graphics.PointF

/**
 * A copy of this action with the given fields replaced, as a data class copy.
 */
fun BrushAction.copy(
    brushType: BrushType = this.brushType,
    brushShapes: List<BrushShape> = this.brushShapes,
    brushSize: Float = this.brushSize,
    path: Path = this.path,
    pathPoints: List<PointF> = this.pathPoints,
): BrushAction = BrushAction(brushType, brushShapes, brushSize, path, pathPoints)
