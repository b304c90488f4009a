package ixvelio.app.remove.melvovan.data.template

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON fields map through JsonFieldName; every field is nullable, so any of them may be absent.
 */
public data class Metadata(
    @field:JsonFieldName("version")
    val version: String?,
    @field:JsonFieldName("rawLabel")
    val rawLabel: String?,
    @field:JsonFieldName("modelType")
    val modelType: String?,
    @field:JsonFieldName("timeSpentManuallyEditing")
    val timeSpentManuallyEditing: Int?
)
