/*
 * Gson model for a face result: an optional image string plus four optional integer coordinate
 * lists.
 */
package ixvelio.app.remove.network.model

import text.constants.StringConstants
import com.google.gson.annotations.SerializedName

data class NorviTraResponse(
    @SerializedName("face")
    val outputImage: String?,
    @SerializedName("midpoint_of_top_edge")
    val middleTop: List<Int>?,
    @SerializedName("midpoint_of_bottom_edge")
    val middleBottom: List<Int>?,
    @SerializedName("top_left")
    val topLeft: List<Int>?,
    @SerializedName("bottom_right")
    val bottomRight: List<Int>?
) {
    /**
     * Lists print in Kotlin's default form, e.g. [10, 20], nulls print as "null", and the text
     * ends with StringConstants.TO_STRING_SUFFIX.
     */
    override fun toString(): String {
        return "NorviTraResponse(outputImage=$outputImage, middleTop=$middleTop, middleBottom=$middleBottom, topLeft=$topLeft, bottomRight=$bottomRight" + StringConstants.TO_STRING_SUFFIX
    }
}
