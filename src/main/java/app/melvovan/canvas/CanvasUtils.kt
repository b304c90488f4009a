package app.melvovan.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasUtils {

    /**
     * One shared Canvas instance for all callers.
     */
    @JvmField
    val defaultCanvas = Canvas()

    // Returns the Android canvas backing a Compose canvas.
    @JvmStatic
    fun canvasTool(canvas: androidx.compose.ui.graphics.Canvas): Canvas =
        canvas.nativeCanvas
}
