// Bridge: n0.z1_2 holds the enum switch map the compiler made for a `when (layoutDirection)` that names only LayoutDirection.Rtl (case 1).
package n0

import androidx.compose.ui.unit.LayoutDirection

object z1_2 {
    /** ordinal of a LayoutDirection -> case of the when: Rtl is 1, Ltr falls to else (0) */
    @JvmField
    val `$SwitchMap$a3$k_2`: IntArray = IntArray(LayoutDirection.entries.size).also { it[LayoutDirection.Rtl.ordinal] = 1 }
}
