// Bridge: f1.a0_2 stands for androidx.compose.runtime.snapshots.StateRecord: a (assign) and b (create) are its members under their short names; the real ones hand on to them.
package f1

import androidx.compose.runtime.snapshots.StateRecord

abstract class a0_2 : StateRecord() {
    /** assign */
    abstract fun a(value: a0_2)

    /** create */
    abstract fun b(): a0_2

    override fun assign(value: StateRecord) = a(value as a0_2)

    override fun create(): StateRecord = b()
}
