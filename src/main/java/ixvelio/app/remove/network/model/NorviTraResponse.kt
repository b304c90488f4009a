package ixvelio.app.remove.network.model

import text.constants.StringConstants
import xh.b_2

/**
 * Every field is nullable, so a face result can arrive without its corner or edge points.
 */
data class NorviTraResponse(
    @b_2("face")
    val outputImage: String?,
    @b_2("midpoint_of_top_edge")
    val middleTop: List<Int>?,
    @b_2("midpoint_of_bottom_edge")
    val middleBottom: List<Int>?,
    @b_2("top_left")
    val topLeft: List<Int>?,
    @b_2("bottom_right")
    val bottomRight: List<Int>?
) {
    /**
     * The closing text comes from StringConstants.TO_STRING_SUFFIX, not from a literal in this
     * method.
     */
    override fun toString(): String {
        return "NorviTraResponse(outputImage=$outputImage, middleTop=$middleTop, middleBottom=$middleBottom, topLeft=$topLeft, bottomRight=$bottomRight" + StringConstants.TO_STRING_SUFFIX
    }
}
