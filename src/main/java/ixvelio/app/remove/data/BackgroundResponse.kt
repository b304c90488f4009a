package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * The backgrounds list (photo and sky backgrounds); Gson leaves backgrounds null when the key is absent.
 */
data class BackgroundResponse(
    @SerializedName("backgrounds")
    val backgrounds: List<PhotoBackground>?,
)
