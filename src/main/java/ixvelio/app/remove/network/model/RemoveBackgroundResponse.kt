/*
 * Gson maps the JSON keys output, box and object onto these fields, and @Parcelize lets the whole
 * reply pass through Android Bundles.
 */
package ixvelio.app.remove.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class RemoveBackgroundResponse(
    @SerializedName("output")
    val outputImage: String?,

    @SerializedName("box")
    val box: List<Int>?=emptyList(),

    @SerializedName("object")
    val obj:String?
) : Parcelable
