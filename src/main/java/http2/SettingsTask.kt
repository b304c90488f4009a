/*
 * Applies settings received from the peer. It merges them into the connection's peer settings,
 * schedules the onSettings listener task and passes the result to the writer. It then shifts each
 * stream's window by the change in initial window size.
 */
package http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsTask(
    name: String,
    val connection: Http2ConnectionRef,
    val settings: Settings
) : Task(name, true) {
    val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        val conn = connection.http2Connection
        val merged = Ref.ObjectRef<Settings>()
        var delta: Long = 0
        var streams: Array<Http2Stream>? = null
        // Locks are taken writer first and connection second; other code holding both must use the
        // same order to avoid deadlock.
        synchronized(conn.writer) {
            synchronized(conn) {
                val old = conn.peerSettings
                // clearPrevious is fixed at false, so the old settings and the received ones are
                // merged into a new Settings object.
                if (!clearPrevious) {
                    val newSettings = Settings()
                    newSettings.merge(old)
                    newSettings.merge(settings)
                    merged.element = newSettings
                } else {
                    merged.element = settings
                }
                val merged2 = merged.element
                // Example: an old initial window of 65535 and a new one of 131072 give a delta of
                // 65537, which is added to every open stream's window below.
                delta = merged2!!.initialWindowSize.toLong() - old.initialWindowSize
                if (delta != 0L && conn.streams.isNotEmpty()) {
                    val values: Collection<Http2Stream> = conn.streams.values
                    // Streams are copied to an array under the lock, so their windows can be
                    // adjusted after the connection lock is released.
                    streams = values.toTypedArray()
                } else {
                    streams = null
                }
                conn.peerSettings = merged.element!!
                conn.listenerExecutor.schedule(
                    ListenerTask(
                        conn.connectionName + " onSettings",
                        conn, merged, 0
                    ),
                    0L
                )
            }
            try {
                conn.writer.applySettings(merged.element)
            } catch (ex: IOException) {
                // A write failure fails the whole connection and is not rethrown.
                conn.failConnection(ex)
            }
        }
        if (streams != null) {
            for (stream in streams) {
                synchronized(stream) {
                    stream.windowSize += delta
                    // Only a growing window wakes threads waiting on the stream; a shrink just
                    // lowers windowSize, possibly below zero.
                    if (delta > 0) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
