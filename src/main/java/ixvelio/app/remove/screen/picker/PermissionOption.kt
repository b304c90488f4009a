package ixvelio.app.remove.screen.picker

/** The image pickers share the update-permission choices of the video picker. */
typealias PermissionOption = ixvelio.app.remove.screen.video.picker.PermissionOption
