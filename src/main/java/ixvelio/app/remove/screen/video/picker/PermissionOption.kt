package ixvelio.app.remove.screen.video.picker

/** The choices of the update-permission sheet, reported by ordinal as "selected_option". */
enum class PermissionOption {
    /** Ask for the media permission again. */
    REQUEST_AGAIN,

    /** Open this app's page in the system settings. */
    OPEN_SETTINGS
}
