/*
 * Throws IllegalStateException on every call, and the Nothing return type lets callers use it in
 * any expression.
 */
package ixvelio.app.remove.screen.picker

import com.iab.omid.library.inmobi.adsession.media.Mo.lhjLXSVSa

object ImagePickerErrorAction : Function0<Nothing> {
    override fun invoke(): Nothing {
        throw IllegalStateException(lhjLXSVSa.qSSTRcAJtejKH.toString())
    }
}
