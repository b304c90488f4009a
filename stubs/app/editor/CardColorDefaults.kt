// Made-up name: app.editor.CardColorDefaults stands for androidx.compose.material3.CardDefaults; cardColors hands on to cardColors(containerColor) through s0.f1_2.
package app.editor

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer

object CardColorDefaults {
    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors = s0.f1_2.a(containerColor, composer, changed)
}
