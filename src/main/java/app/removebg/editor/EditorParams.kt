package app.removebg.editor

import android.graphics.Rect
import java.util.Stack

/** One step of the remove-background editor's history: the files of image and mask, the crop and the brush strokes. */
data class EditorParams(
    val editingBitmapPath: String?,
    val maskBitmapPath: String?,
    val cropRect: Rect?,
    val undoBrushActionStack: Stack<BrushAction>,
    val redoBrushActionStack: Stack<BrushAction>,
)
