// Bridge: dp.l_2 stands for kotlinx.serialization's SerialKind.CONTEXTUAL; a hands on to it.
package dp

import kotlinx.serialization.descriptors.SerialKind

object l_2 {
    /** SerialKind.CONTEXTUAL */
    @JvmField val a: SerialKind = SerialKind.CONTEXTUAL
}
