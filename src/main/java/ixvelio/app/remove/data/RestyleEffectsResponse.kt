/*
 * Wraps the JSON list of Effect entries under the styles key, which may be null.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class RestyleEffectsResponse(@SerializedName("styles") val styles: List<Effect>? = null) {
}
