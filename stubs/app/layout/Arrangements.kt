// Made-up name: app.layout.Arrangements stands for androidx.compose.foundation.layout.Arrangement; fields hand on to its arrangements.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}
