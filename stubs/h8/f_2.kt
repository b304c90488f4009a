// Bridge: h8.f_2 stands for the material-icons ArrowBack holder; e hands on to Icons.AutoMirrored.Filled.ArrowBack.
package h8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack */
    @JvmStatic fun e(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
