// Bridge: m8.a_2 stands for coil.Coil; a hands on to Coil.imageLoader(context).
package m8

import android.content.Context
import coil.Coil

object a_2 {
    /** Coil.imageLoader(context), the app's singleton loader */
    @JvmStatic fun a(context: Context): s_2 = s_2(Coil.imageLoader(context))
}
