package params

import okhttp3.MultipartBody

/** A text form field of a multipart API request (name and value as one part). */
fun param(name: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(name, value)
