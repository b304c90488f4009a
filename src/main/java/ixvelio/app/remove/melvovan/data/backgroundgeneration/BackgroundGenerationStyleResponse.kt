package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A null styles list is allowed when the response has no "styles" key.
 */
data class BackgroundGenerationStyleResponse(
    @JsonFieldName("styles")
    val styles: List<BackgroundGenerationStyle>?
)
