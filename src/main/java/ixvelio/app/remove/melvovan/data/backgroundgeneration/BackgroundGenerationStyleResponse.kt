/*
 * Wraps the "styles" JSON array; the list is null when that key is absent.
 */
package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName

data class BackgroundGenerationStyleResponse(
    @SerializedName("styles")
    val styles: List<BackgroundGenerationStyle>?
)
