package multipart

import okhttp3.MultipartBody

/** Plain form fields of the multipart API requests. */
object FormFields {
    /** A text form field: name and value as one multipart part. */
    fun textPart(name: String, value: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, value)
}
