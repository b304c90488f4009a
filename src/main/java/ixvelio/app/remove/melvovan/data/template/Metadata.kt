package ixvelio.app.remove.melvovan.data.template

import com.google.gson.annotations.SerializedName

/**
 * JSON fields map through SerializedName; every field is nullable, so any of them may be absent.
 */
public data class Metadata(
    @field:SerializedName("version")
    val version: String?,
    @field:SerializedName("rawLabel")
    val rawLabel: String?,
    @field:SerializedName("modelType")
    val modelType: String?,
    @field:SerializedName("timeSpentManuallyEditing")
    val timeSpentManuallyEditing: Int?
)
