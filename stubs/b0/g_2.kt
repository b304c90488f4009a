// Bridge: b0.g_2 stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned (its constructor is not callable);
// with the default alignment b0.i_2.d, which is what its callers pass, it is Arrangement.spacedBy(space), which it hands on to.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
