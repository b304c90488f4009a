/*
 * Runs one listener callback of an HTTP/2 connection: kind 0 unwraps Settings from an ObjectRef
 * and calls onSettings, and any other kind passes the payload stream to onStream.
 */
package http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref
import platform.Platform

class ListenerTask(
    name: String,
    val connection: Http2Connection,
    val payload: Any?,
    val kind: Int
) : Task(name, true) {
    override fun runOnce(): Long {
        if (kind == 0) {
            val ref = payload as Ref.ObjectRef<*>
            val settings = ref.element as Settings
            connection.listener.onSettings(connection, settings)
        } else {
            try {
                connection.listener.onStream(payload as Http2Stream)
            } catch (e: IOException) {
                Platform.get().log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                try {
                    (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
        }
        return -1L
    }
}
