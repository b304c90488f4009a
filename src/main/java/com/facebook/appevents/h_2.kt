// Merged statics (kept beside the app code it calls, not in stubs/): com.facebook.appevents.h_2 is a class the shrinker merged static members into; r is the app's conversion of a remote service entry into its SnapService.
package com.facebook.appevents

import app.model.ItemStatus
import app.model.SnapService
import app.model.ToolMediaType
import ixvelio.app.remove.data.ServiceConfig

object h_2 {
    @JvmStatic
    fun r(config: ServiceConfig): SnapService = SnapService(
        config.serviceName, config.iconRes, config.shortLabelRes, config.fullLabelRes,
        config.showInSavedSuccessPopup, config.section, config.isPortrait, config.isEditorTools,
        config.svgIcon, config.lottieIcon, config.tag ?: ItemStatus.NONE, config.mediaType ?: ToolMediaType.PHOTO,
        config.isAiTool,
    )
}
