// Bridge: jn.ComposeScope stands for okhttp3.MultipartBody.Part.Companion; textData hands on to createFormData(name, value).
package jn

import okhttp3.MultipartBody

object ComposeScope {
    /** MultipartBody.Part.createFormData(name, value): a plain form field */
    @JvmStatic fun textData(name: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(name, value)
}
