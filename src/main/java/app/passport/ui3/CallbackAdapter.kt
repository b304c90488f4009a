/*
 * Adapts one callback to many call shapes, picked by variant: invoke casts its argument to the
 * type that variant expects, may reshape it, calls the callback and returns a wrapped result or
 * Unit. Packed sizes keep the width in the high 32 bits and the height in the low 32. Variants 10
 * and 11 change shared SnapshotRegistry state only inside its lock. An argument of the wrong type
 * for its variant fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.passport.ui3

import checks.Checks
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNodeDrawScope
import offsets.IntOffsets
import sizing.IntSizes
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import snapshots.SnapshotRegistry
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class CallbackAdapter(
    val variant: Int,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    fun onPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates.localToRoot(Offset.Zero))
    }

    fun onService(service: Map.Entry<*, *>) {
        callback(service.value)
    }

    /** Builds an offset from the callback's result for the width (variants 2 and 4) or the height. */
    fun offsetFor(packedSize: Long): Long {
        return when (variant) {
            // Variants 2 and 4 feed the width to the callback and return (result, 0); 3 and 5 feed
            // the height and return (0, result). Example: a 100x50 size on variant 3 calls
            // callback(50).
            2, 4 -> IntOffsets.pack((callback((packedSize shr 32).toInt()) as Number).toInt(), 0)
            else -> IntOffsets.pack(0, (callback((packedSize and 0xffffffffL).toInt()) as Number).toInt())
        }
    }

    /** Keeps the width and takes the height from the callback. */
    fun sizeFor(packedSize: Long): Long {
        return IntSizes.pack(
            (packedSize shr 32).toInt(),
            (callback((packedSize and 0xffffffffL).toInt()) as Number).toInt()
        )
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0, 1 -> return IntSize(sizeFor((p1 as IntSize).packedValue))

            2, 3, 4, 5 -> return IntOffset(offsetFor((p1 as IntSize).packedValue))

            6 -> return callback((p1 as Number).toLong())

            7 -> {
                Checks.verify(p1)
                throw NullPointerException()
            }

            // nanoseconds to milliseconds
            9 -> return callback((p1 as Number).toLong() / 1000000L)

            10 -> {
                val invalid = p1 as SnapshotIdSet
                // Post-increment inside the lock gives each snapshot a distinct id and leaves the
                // counter one past it.
                val id = synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.nextSnapshotId++
                }
                return MutableSnapshot(id, invalid, callback as (Any) -> Unit, null)
            }

            11 -> {
                val snapshot = callback(p1 as SnapshotIdSet) as Snapshot
                synchronized(SnapshotRegistry.lock) {
                    // Marks the callback-built snapshot's id as open, under the same lock that
                    // hands out ids.
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.set(snapshot.id)
                }
                return snapshot
            }

            12 -> {
                // The callback draws first, so the content is drawn over it.
                callback(p1)
                (p1 as LayoutNodeDrawScope).drawContent()
                return Unit
            }

            // The !! throws NullPointerException when the callback returns null.
            13 -> return callback(p1 as MatchResult)!!.toString()

            14 -> {
                // Keeps the new throwable only if it carries the original message
                val error = p1 as Throwable
                return runCatching {
                    val copy = callback(error) as Throwable
                    // Example: for message "boom", a copy with message "boom" is kept, and any
                    // other copy is dropped unless its message equals error.toString(). A throwing
                    // callback or a non-Throwable result also gives null.
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }

            15, 16, 17, 18 -> {
                // A non-Boolean argument fails this cast before the callback is reached.
                invoke(p1 as Boolean)
                return Unit
            }

            19 -> {
                callback(p1 as String)
                return Unit
            }

            20, 21 -> {
                onPositioned(p1 as LayoutCoordinates)
                return Unit
            }

            22, 23, 24 -> {
                onService(p1 as Map.Entry<*, *>)
                return Unit
            }

            25 -> {
                callback(p1 as Any)
                return Unit
            }

            26 -> {
                // Example: "fff" reaches the callback as "#fff".
                callback("#" + (p1 as String))
                return Unit
            }

            else -> {
                callback(p1 as Any)
                return Unit
            }
        }
    }

    /** The incoming value is ignored; the callback always receives true. */
    fun invoke(enabled: Boolean) {
        callback(true)
    }
}
