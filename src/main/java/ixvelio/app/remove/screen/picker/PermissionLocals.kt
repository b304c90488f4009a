package ixvelio.app.remove.screen.picker

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The picker screen's photo-permission state, read by its panels (PickerScreenKt.SelectionPanel). */
object PermissionLocals {
    @JvmField
    val Local: ProvidableCompositionLocal<PermissionState> = staticCompositionLocalOf { error("No PermissionState provided") }
}
