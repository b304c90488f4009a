package app.model

/**
 * SnapService with the Kotlin parameter names and defaults its Kotlin callers use (the built-in
 * service list of ConfigLoader); the arguments go to the Java constructor in the same order.
 */
fun SnapService(
    serviceName: String,
    serviceIcon: Int,
    titleId: Int,
    bannerTitleId: Int,
    isHighlight: Boolean,
    toolTier: ToolTier,
    isAutoProcess: Boolean = false,
    isOnHomeList: Boolean = false,
    itemStatus: ItemStatus = ItemStatus.NONE,
    serviceEnabled: Boolean = false,
    mediaType: ToolMediaType = ToolMediaType.PHOTO,
): SnapService = SnapService(
    serviceName, serviceIcon, titleId, bannerTitleId, isHighlight, toolTier, isAutoProcess, isOnHomeList,
    null, null, itemStatus, mediaType, serviceEnabled,
)
