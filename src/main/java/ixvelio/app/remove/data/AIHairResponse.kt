package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * The hair styles list; Gson leaves styles null when the key is absent.
 */
data class AIHairResponse(
    @SerializedName("styles")
    val styles: List<AIHairStyle>?,
)
