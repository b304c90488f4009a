/*
 * A Gson-parsed integer box and mask string, whose toString concatenates both into brace-wrapped
 * text.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class MaskObject (
    @SerializedName("box") val box: List<Int>,
    @SerializedName("mask") val mask: String
) {
    override fun toString(): String {
        return "{\"box\"" + box + ",\"mask\":\"" + mask + "\"}"
    }
}
