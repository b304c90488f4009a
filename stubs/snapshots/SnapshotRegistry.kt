// Bridge: snapshots.SnapshotRegistry stands for the global snapshot state of androidx.compose.runtime.snapshots.SnapshotKt
// (lock, nextSnapshotId, openSnapshots); members read and write those fields.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package snapshots

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock as snapshotLock

object SnapshotRegistry {
    private val owner: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private val nextIdField = owner.getDeclaredField("nextSnapshotId").apply { isAccessible = true }
    private val openField = owner.getDeclaredField("openSnapshots").apply { isAccessible = true }

    /** SnapshotKt.lock */
    @JvmStatic val lock: Any
        get() = snapshotLock

    /** SnapshotKt.nextSnapshotId */
    @JvmStatic var nextSnapshotId: Int
        get() = nextIdField.getInt(null)
        set(value) = nextIdField.setInt(null, value)

    /** SnapshotKt.openSnapshots */
    @JvmStatic var openSnapshots: SnapshotIdSet
        get() = openField.get(null) as SnapshotIdSet
        set(value) = openField.set(null, value)
}
