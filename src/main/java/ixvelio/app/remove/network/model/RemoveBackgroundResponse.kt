package ixvelio.app.remove.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xh.b_2

/**
 * Parcelable so the response can be passed whole between screens; box defaults to empty when the
 * field is absent.
 */
@Parcelize
data class RemoveBackgroundResponse(
    @b_2("output")
    val outputImage: String?,

    @b_2("box")
    val box: List<Int>?=emptyList(),

    @b_2("object")
    val obj:String?
) : Parcelable
