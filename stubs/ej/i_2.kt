// Bridge: ej.i_2 stands for ZoomEngine.Listener (com.otaliastudios:zoomlayout): b is onIdle, a is onUpdate; the real callbacks hand on to them.
package ej

import android.graphics.Matrix
import com.otaliastudios.zoom.ZoomEngine

interface i_2 : ZoomEngine.Listener {
    /** onIdle */
    fun b(engine: ZoomEngine)

    /** onUpdate */
    fun a(engine: ZoomEngine, matrix: Matrix)

    override fun onIdle(engine: ZoomEngine) = b(engine)

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) = a(engine, matrix)
}
