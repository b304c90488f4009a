package ixvelio.app.remove.network.model

import xh.b_2

data class MaskObject (
    @b_2("box") val box: List<Int>,
    @b_2("mask") val mask: String
) {
    /**
     * The output has no colon after "box", so it is not valid JSON.
     */
    override fun toString(): String {
        return "{\"box\"" + box + ",\"mask\":\"" + mask + "\"}"
    }
}
