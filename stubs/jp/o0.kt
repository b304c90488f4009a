// Bridge: jp.o0 stands for okhttp3.RequestBody.Companion; a hands on to its File.asRequestBody(contentType).
package jp

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object o0 {
    /** file.asRequestBody(contentType): a request body that streams the file */
    @JvmStatic fun a(file: File, contentType: MediaType?): RequestBody = file.asRequestBody(contentType)
}
