package ei

import android.net.Uri
import java.io.File
import okhttp3.MultipartBody

/** The file a file Uri points at; a Uri without a path gives File(""). */
fun Uri.uriToFile(): File = File(path ?: "")

/** The file as an image file part under the given form field name. */
fun File.toImageData(name: String): MultipartBody.Part = toMultipartPart(name)
