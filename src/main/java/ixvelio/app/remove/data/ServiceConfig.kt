package ixvelio.app.remove.data

import app.model.ItemStatus
import app.model.ToolMediaType
import app.model.ToolTier

/**
 * One entry of the remote SERVICES_CONFIG_V2 list: the fields of the service it turns into
 * (app.model.SnapService) and whether it is switched on. Gson fills it by field name.
 */
data class ServiceConfig(
    val serviceName: String,
    val iconRes: Int = 0,
    val shortLabelRes: Int = 0,
    val fullLabelRes: Int = 0,
    val showInSavedSuccessPopup: Boolean = false,
    val section: ToolTier? = null,
    val isPortrait: Boolean = false,
    val isEditorTools: Boolean = false,
    val svgIcon: String? = null,
    val lottieIcon: String? = null,
    val tag: ItemStatus? = null,
    val mediaType: ToolMediaType? = null,
    val isAiTool: Boolean = false,
    val isEnabled: Boolean = false,
)
