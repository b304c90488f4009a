package ixvelio.app.remove.screen.picker

/** Status shown by the picker's permission panel; PermissionStatus values are its kinds. */
interface PickupStatus

object PickupStatuses {
    /** The partial-access state, in which the picker offers to update the permission. */
    @JvmField
    val Idle: PickupStatus = Limited
}
