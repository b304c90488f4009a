/*
 * Editor settings parsed by Gson, exposing a non-null bitmap dimension cap.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class EditorConfig(
    @SerializedName("max_dimension")
    val maxDimension: Int? = MAX_DIMENSION
) {
    companion object {
        @JvmField
        val Default = EditorConfig()

        private const val MAX_DIMENSION = 5500
    }

    /**
     * Falls back to 5500 whenever maxDimension is null.
     */
    val maxBitmapDimension: Int
        get() = maxDimension ?: MAX_DIMENSION
}
