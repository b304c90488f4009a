package multipart

import ei.toMultipartPart
import java.io.File
import okhttp3.MultipartBody

/** The file as an image file part under the given form field name. */
fun File.toMultipartBodyPart(name: String): MultipartBody.Part = toMultipartPart(name)
