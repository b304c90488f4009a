/*
 * Wraps the cut-out image's Uri as a Parcelable for Intent extras.
 */
package ixvelio.app.remove.norvitra.screen.removebg

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NorviTraRemovedImageData(
    val objectUri: Uri
) : Parcelable
