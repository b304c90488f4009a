// Bridge: jn.o_2 stands for okhttp3.MultipartBody.Part.Companion; members hand on to its createFormData.
package jn

import okhttp3.MultipartBody
import okhttp3.RequestBody

object o_2 {
    /** MultipartBody.Part.createFormData(name, value): a plain form field */
    @JvmStatic fun h(name: String, value: String): MultipartBody.Part = MultipartBody.Part.createFormData(name, value)

    /** MultipartBody.Part.createFormData(name, filename, body): a file part */
    @JvmStatic fun i(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
