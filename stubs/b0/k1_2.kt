// Bridge: b0.k1_2 stands for androidx.compose.foundation.layout.PaddingValuesImpl (start, top, end, bottom, in dp); it hands on to PaddingValues(start, top, end, bottom).
package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class k1_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
