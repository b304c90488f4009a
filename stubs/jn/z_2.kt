// Bridge: jn.z_2 stands for okhttp3.MediaType.Companion; m hands on to its parse (String.toMediaTypeOrNull()).
package jn

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object z_2 {
    /** "type/subtype".toMediaTypeOrNull() */
    @JvmStatic fun m(value: String): MediaType? = value.toMediaTypeOrNull()
}
