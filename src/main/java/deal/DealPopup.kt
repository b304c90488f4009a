package deal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** What shows the limited-deal popup; the popup's buttons close it through [dismiss]. */
fun interface DealPopupHost {
    fun dismiss()
}

/** Composition locals of the limited-deal popup. */
object DealLocals {
    /** The host of the popup being shown; outside a host, closing does nothing. */
    @JvmField
    val localHost: ProvidableCompositionLocal<DealPopupHost> = staticCompositionLocalOf { DealPopupHost {} }
}

/**
 * Click action of a popup button: [kind] 0 (subscribe) and 1 (close) both close the popup through
 * its host first, then report the button's callback.
 */
class DealActionCallback private constructor(
    val kind: Int,
    val host: DealPopupHost,
    val callback: () -> Unit,
) : () -> Unit {
    constructor(onSubscribeClick: () -> Unit, host: DealPopupHost) : this(0, host, onSubscribeClick)

    constructor(host: DealPopupHost, onDismissRequest: () -> Unit, kind: Int) : this(kind, host, onDismissRequest)

    override fun invoke() {
        host.dismiss()
        callback()
    }
}

/** Shared content lambdas of the popup. */
object DealComposables {
    /** The white close icon of the popup's close button. */
    @JvmField
    val closeIconContent: Any = @Composable {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
    } as Any
}
