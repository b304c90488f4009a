package ei

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import java.io.File
import okhttp3.MultipartBody
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * Request-part helpers of the upload models, and a painter lookup (members appended as callers need them).
 */
object ArgumentDelegates {
    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun fileToImageData(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)

    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun toFormPart(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)

    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun createImagePart(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)

    /** The file a file Uri points at; a Uri without a path gives File(""). */
    @JvmStatic
    fun fromUri(uri: Uri): File = File(uri.path ?: "")

    /** painterResource(id) */
    @Composable
    @JvmStatic
    fun painterFor(id: Int): Painter = painterResource(id)

    /** painterResource(id) in its compiled form, with the caller's composer (through the ei.m_2 bridge). */
    @JvmStatic
    fun painterResource(id: Int, composer: Any?, changed: Int): Painter = m_2.N0(id, composer, changed)

    /** The fragment argument under key, null while absent; a write puts it into the arguments. */
    @JvmStatic
    fun <T> argument(key: String): ReadWriteProperty<Fragment, T?> = arguments.argument<T?>(null, key)

    /** The file a file Uri points at, to be sent as an image part; a Uri without a path gives File(""). */
    @JvmStatic
    fun toImageData(uri: Uri): File = File(uri.path ?: "")

    /** The file as an image file part under the given form field name. */
    @JvmStatic
    fun named(file: File, name: String): MultipartBody.Part = file.toMultipartPart(name)
}
