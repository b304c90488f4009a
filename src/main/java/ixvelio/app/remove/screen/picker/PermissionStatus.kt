package ixvelio.app.remove.screen.picker

/** Read-media access as last checked by PermissionState. */
sealed interface PermissionStatus : PickupStatus

/** Full access to the media. */
object Granted : PermissionStatus

/** Android 14+: access only to the media the user selected. */
object Limited : PermissionStatus

/** No access. */
object PermissionDenied : PermissionStatus
