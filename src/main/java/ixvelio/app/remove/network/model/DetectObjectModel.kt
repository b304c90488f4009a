/*
 * Holds one object detected in an image, parsed from JSON by Gson: its accuracy, mask id, mask,
 * type, description and bounding box. It also carries a base64 mask image and selection and
 * removal flags that the client can change. Equality and hashing cover only the parsed values, so
 * two detections with the same data match.
 */
package ixvelio.app.remove.network.model

import app.constants.QzsvBRKBXBCAR
import com.google.gson.annotations.SerializedName

data class DetectObjectModel(
    @SerializedName("accuracy")
    val accuracy: String? = null,
    @SerializedName("mask_id") val maskId: String? = null,
    @SerializedName("mask") val mask: String = "",
    @SerializedName("object_type")
    val type: String? = "",
    @SerializedName("object_description")
    val objectName: String? = "",
    @SerializedName("box")
    val box: FloatArray = floatArrayOf(),
    var maskImageBase64: String,
    var isSelected: Boolean = false,
    var isRemoved: Boolean = false,
) {
    /**
     * Gives an empty string when the mask id is absent, so callers always get a non-null value.
     */
    val requiredMaskId: String get() = maskId ?: ""

    /**
     * This is an exact, case-sensitive match, so a null type or "Person" gives false.
     */
    fun isPerson(): Boolean = "person" == type

    // maskId, maskImageBase64 and the selection flags are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetectObjectModel

        if (accuracy != other.accuracy) return false
        if (mask != other.mask) return false
        if (type != other.type) return false
        if (objectName != other.objectName) return false
        // Arrays compare by identity with `==`, so the box is compared element by element.
        if (!box.contentEquals(other.box)) return false

        return true
    }

    override fun hashCode(): Int {
        // This must agree with equals, so it hashes the same five fields and hashes the box by its
        // contents.
        var result = accuracy?.hashCode() ?: 0
        result = 31 * result + mask.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (objectName?.hashCode() ?: 0)
        result = 31 * result + box.contentHashCode()
        return result
    }


    override fun toString(): String {

        return "DetectObjectModel(accuracy=$accuracy, maskId=$maskId, mask=$mask, type=$type, objectName=$objectName, box=${box.contentToString()}, maskImageBase64=$maskImageBase64${QzsvBRKBXBCAR.OHjMXWQNosvOAZ}$isSelected, isRemoved=$isRemoved)"
    }


}
