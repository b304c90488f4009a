/*
 * Image helpers gathered in one stateless object: they decode pictures from content Uris or files,
 * scale, crop, rotate and flatten them, and write the results to the app's private images
 * directory, to the public gallery, or into an upload part. Many functions get the application
 * context from AppContextProvider instead of taking a Context, so that provider must be ready
 * before they are called. A picked image usually goes through compressUriToFile or
 * resizeUriToFile, which read the size and EXIF rotation in separate passes over the Uri and then
 * write a JPEG. Later calls read back fixed-name files in the temp directory, so the code that
 * writes those files must run first. transformBitmap recycles the bitmap passed to it, so callers
 * must not use it afterwards.
 */
package app.remove.tasks

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import app.editor.TransformInfo
import app.lifecycle.IxveLioPrefs
import app.loader.awaitImageLoad
import app.serialization.ActionsHelper
import app.serialization.boolValueOrFalse
import app.serialization.getFileUri
import app.text.EventNameBuilder
import coil.Coil
import coil.request.ImageRequest
import http2.AppContextProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.SaveImageResult

import com.karumi.dexter.R

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlin.math.max

/**
 * Holds no fields, so each call goes back to the file system, MediaStore or the context and
 * repeats that work.
 */
object AppPreferences {
    /** Save [bitmap] at [filePath] in [compressFormat]; returns its Uri, or null on failure. */
    fun saveBitmap(bitmap: Bitmap, filePath: String,
                      compressFormat: Bitmap.CompressFormat): Uri? {
        try {
            // Quality 90 applies only to lossy formats, because PNG ignores it; `use` closes the
            // stream even when compress throws.
            FileOutputStream(filePath).use { stream ->
                bitmap.compress(compressFormat, 90, stream)
            }
            // Uri.parse on a bare path gives a Uri with no scheme, unlike the Uri.fromFile used by
            // saveToGallery and copyToTempFile.
            return Uri.parse(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /** Save [bitmap] to the gallery folder [folderName]; returns the saved Uris, or null on failure. */
    @JvmOverloads fun saveToGallery(
        bitmap: Bitmap,
        folderName: String = AppContextProvider.getContext().getString(R.string.app_name),
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        useHighCompression: Boolean = true,
        addWatermark: Boolean = RemoteConfig.getFetchConfig().enableWaterMark.boolValueOrFalse() && IxveLioPrefs.isWatermarkEligible() && IxveLioPrefs.isWatermarkEnabled()
                && !IxveLioPrefs.getBooleanPref(AppContextProvider.getContext(), "disable_watermark_by_watch_ads", false)
    ): SaveImageResult? {
        var nonWaterMarkedUri: Uri? = null
        // The addWatermark default is evaluated at each call, from remote config and three
        // preferences. When true, the unmarked image is saved first, so the result can point to
        // both versions.
        val mutableBitmap = if (addWatermark) {
            // The temp file has a fixed name, so each watermarked save overwrites the previous
            // unmarked copy. If that write fails, nonWaterMarkedUri stays null and the result
            // falls back to the gallery Uri.
            nonWaterMarkedUri = AppPreferences.saveBitmapPath(
                bitmap,
                AppPreferences.getTempDirectory() + "snap_edit_temp_non_water_mark.jpg",
                format
            )?.let { Uri.fromFile(File(it)) }

            // Drawing on a mutable copy leaves the caller's bitmap unchanged. That copy is the
            // only bitmap recycled further down.
            val mutableBitmap = bitmap
                .copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

            val canvas = Canvas(mutableBitmap)

            IxveLioApplication.getInstance()
            val watermark = ContextCompat.getDrawable(AppContextProvider.getContext(), ixvelio.app.remove.R.drawable.ixvelio_logo)!!

            // density holds the screen width in pixels, so scale is the image width in screen
            // widths. For example, if dpToPx(88) were 264 px on a 1080-px screen and the bitmap is
            // 2160 px wide, scale is 2 and the logo is drawn 528 px wide. The logo therefore
            // covers the same share of the image as it would of the screen.
            val density = AppContextProvider.getContext().getResources().getDisplayMetrics().widthPixels.toFloat()
            val scale = canvas.width.toFloat() / density
            val height = ActionsHelper.dpToPx(AppContextProvider.getContext(), 20f) * scale
            val width = ActionsHelper.dpToPx(AppContextProvider.getContext(), 88f) * scale
            val margin = ActionsHelper.dpToPx(AppContextProvider.getContext(), 8f) * scale

            // Alpha is on a 0–255 scale, so 178 draws the logo at about 70% opacity.
            watermark.alpha = 178

            // Moves the origin to the bottom-left corner, inset by one margin on each side, so
            // that bounds starting at (0,0) place the logo there.
            canvas.translate(margin, canvas.height - height - margin)
            watermark.setBounds(0, 0, width.toInt(), height.toInt())
            watermark.draw(canvas)
            mutableBitmap
        } else {
            bitmap
        }

        // On API 29 and later the image goes through MediaStore with a relative path. Older
        // versions write a file directly under external storage and then register it.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = AppPreferences.buildImageContentValues(format)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/$folderName")
            // While IS_PENDING is set, other apps don't see the entry; it is cleared only after
            // the bytes are written.
            values.put(MediaStore.Images.Media.IS_PENDING, true)

            // RELATIVE_PATH and IS_PENDING are only available in API 29 and later.
            IxveLioApplication.getInstance()
            val uri = AppContextProvider.getContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                val descriptor = AppContextProvider.getContext().contentResolver.openOutputStream(uri)
                if (descriptor != null) {
                    try {
                        // A compress failure is only printed, and the entry is still un-pended and
                        // returned.
                        mutableBitmap.compress(format, if (useHighCompression) 90 else 100, descriptor)
                        descriptor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Clearing IS_PENDING publishes the entry; it runs even when no output stream
                // could be opened.
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                AppContextProvider.getContext().contentResolver.update(uri, values, null, null)

                if (addWatermark) {
                    mutableBitmap.recycle()
                }

                // The second Uri is the unmarked temp copy when a watermark was drawn, otherwise
                // the same gallery Uri.
                return SaveImageResult(uri, nonWaterMarkedUri ?: uri)
            } else {
                // A null insert recycles the copy and falls through to the final null return.
                if (addWatermark) {
                    mutableBitmap.recycle()
                }
            }
        } else {
            // Builds the path by string concatenation under the external storage root, creating
            // the folder if needed.
            val directory =
                File("${Environment.getExternalStorageDirectory()}${File.separator}$folderName")

            if (!directory.exists()) {
                directory.mkdirs()
            }
            val ext = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
            // Names the file after the current time in milliseconds, so two saves in the same
            // millisecond and format share one name.
            val fileName = System.currentTimeMillis().toString() + ext

            try {
                val file = File(directory, fileName)
                val fileOutputStream = FileOutputStream(file)
                try {
                    // As on the newer path, a compress failure is only printed, and the file is
                    // still registered below.
                    mutableBitmap.compress(format, if (useHighCompression) 90 else 100, fileOutputStream)
                    fileOutputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (file.absolutePath != null) {
                    val values = AppPreferences.buildImageContentValues(format)
                    // Registers the written file through the DATA column so the gallery can index
                    // it.
                    values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                    IxveLioApplication.getInstance()
                    AppContextProvider.getContext().contentResolver
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
                if (addWatermark) {
                    mutableBitmap.recycle()
                }
                IxveLioApplication.getInstance()

                // The Uri comes from the getFileUri extension; the unmarked copy falls back to it
                // as in the API-29 branch.
                val fileUri = AppContextProvider.getContext().getFileUri(file)
                return SaveImageResult(fileUri, nonWaterMarkedUri ?: fileUri)
            } catch (e: IOException) {
                // An IOException from creating or writing the file ends here and leads to the null
                // return below.
                ev.c_2.a.i("LogService")
                ev.c_2.a.e(e, "Unable to create new file ")
            }

        }
        return null
    }

    /** Save [bitmap] in the temp directory, tagged with [fileNameSuffix]. */
    @JvmOverloads fun saveTempBitmap(bitmap: Bitmap, fileNameSuffix: String = "",
                      compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): Uri? {
        // The name is temp_<millis>_<suffix> plus .png or .jpg, so two calls with the same suffix
        // in one millisecond overwrite each other.
        return AppPreferences.saveBitmap(
            bitmap,
            AppPreferences.getTempDirectory() + "temp_" +
                    System.currentTimeMillis() + "_" + fileNameSuffix + if (compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg",
            compressFormat
        )
    }

    /** Draw [bitmap] scaled to fill [width] x [height], apply [transformInfo] if given, and recycle the source. */
    fun transformBitmap(bitmap: Bitmap, width: Int, height: Int, transformInfo: TransformInfo?): Bitmap {
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        // The larger ratio makes the image cover the whole target. For example, a 1000×500 source
        // into 800×800 gives max(0.8, 1.6) = 1.6, so the source is drawn 1600×800.
        val scale = max(width / imageWidth.toFloat(), height / imageHeight.toFloat())

        // Compute the base matrix that centres and fills the image
        val baseMatrix = Matrix()
        baseMatrix.postScale(scale, scale)
        // Centres the scaled image; in that example x = (800 − 1600)/2 = −400, cutting 400 px from
        // each side.
        baseMatrix.postTranslate(
            (width.toFloat() - imageWidth.toFloat() * scale) / 2.0f,
            (height.toFloat() - imageHeight.toFloat() * scale) / 2.0f
        )

        // post* calls apply in order: fill first, then the user scale and rotation about the
        // output centre, then the offset. Reordering them changes the result.
        if (transformInfo != null) {
            val centreX = width.toFloat() / 2.0f
            val centreY = height.toFloat() / 2.0f

            // Apply any user scale, rotate and offset transformations
            baseMatrix.postScale(transformInfo.scale, transformInfo.scale, centreX, centreY)
            baseMatrix.postRotate(transformInfo.rotation, centreX, centreY)
            // Converts the offsets from a view parentWidth wide into output pixels by scaling them
            // by the filled image's width over parentWidth. With scale 1.6, a 1000-px source and
            // parentWidth 400, a 10-unit offset moves 40 px.
            val matrixScale = scale * bitmap.width / transformInfo.parentWidth

            baseMatrix.postTranslate(
                transformInfo.translateX * matrixScale,
                transformInfo.translateY * matrixScale
            )
        }
        // The output keeps the source config when it has one, otherwise ARGB_8888.
        val config = bitmap.config
        val outputBitmap = Bitmap
            .createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputBitmap)
        canvas.drawBitmap(bitmap, baseMatrix, null)
        // The input is recycled here, so the caller must only use the returned bitmap.
        bitmap.recycle()
        return outputBitmap
    }

    fun flattenOnWhite(source: Bitmap): Bitmap {
        // Draws the source at the origin over a white ARGB_8888 canvas, so transparent pixels
        // become white. The source isn't recycled and stays owned by the caller.
        val flat = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        flat.eraseColor(Color.WHITE)
        Canvas(flat).drawBitmap(source, 0f, 0f, null as Paint?)
        return flat
    }

    /** Decode base64 [base64String] into a temp file named [fileName]. */
    fun writeBase64File(base64String: String, fileName: String): File {
        // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw IllegalArgumentException
        // before any file is opened.
        val decoded = Base64.decode(base64String, 0)
        // The file is created or truncated in the temp directory; `use` closes it after the write.
        val out = FileOutputStream(EventNameBuilder.join(AppPreferences.getTempDirectory(), fileName))
        out.use { it.write(decoded) }
        return File(EventNameBuilder.join(AppPreferences.getTempDirectory(), fileName))
    }

    /** Save [image] as a PNG in the temp directory under [fileName]. */
    fun savePng(image: Bitmap, fileName: String): File {
        val compressFormat = Bitmap.CompressFormat.PNG
        val filePath = EventNameBuilder.join(AppPreferences.getTempDirectory(), fileName)
        // A failed write is only printed, and the File is returned anyway, so it may be missing or
        // partial.
        try {
            FileOutputStream(filePath).use { stream ->
                image.compress(compressFormat, 90, stream)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return File(filePath)
    }

    fun buildImageContentValues(format: Bitmap.CompressFormat): ContentValues {
        val mimeType = if (format === Bitmap.CompressFormat.PNG)
            "image/png"
        else
            "image/jpeg"

        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        // MediaStore keeps DATE_ADDED in seconds and DATE_TAKEN in milliseconds, hence the
        // division by 1000 on only one of them.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /** Copy [uri] to a new temp file capped at [targetPx]; returns the file Uri or null on failure. */
    fun copyToTempFile(uri: Uri, targetPx: Int): Uri? {
        val ext = if (Bitmap.CompressFormat.JPEG === Bitmap.CompressFormat.PNG) ".png" else ".jpg"

        val file = File(getTempDirectory() + "temp_" + System.currentTimeMillis() + ext)
        try {
            // check turns a false result into an IllegalStateException. That is caught below
            // together with any other exception, and both lead to a null return.
            check(copyUriToFile(uri, targetPx, file)) { "Cannot copy uri: $uri" }
        } catch (e: Exception) {
            ev.c_2.a.f(e)
            return null
        }

        return Uri.fromFile(file)
    }

    /** Create an empty file in the app's external Pictures dir to receive a camera capture. */
    fun createCameraTempFile(): File {
        IxveLioApplication.getInstance()
        // A null suffix gives the ".tmp" extension. If getExternalFilesDir returns null, the
        // default temp directory is used instead.
        return File.createTempFile(
            "snap_edit_camera", null,
            AppContextProvider.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    @JvmStatic
    fun loadBitmap(filePath: String): Bitmap {
        // Throws if the file is missing, and throws a NullPointerException through !! if it can't
        // be decoded.
        FileInputStream(filePath).use { inputStream -> return BitmapFactory.decodeStream(inputStream)!! }
    }


    /** Decode [uri] down-sampled to fit within [targetPx] and re-orient per its EXIF data. */
    fun loadSampledBitmap(uri: Uri, targetPx: Int): Bitmap? {
        val options = BitmapFactory.Options()
        IxveLioApplication.getInstance()
        val stream = AppContextProvider.getContext().contentResolver.openInputStream(uri)
        // The first pass reads only the dimensions, then the stream is closed and the Uri reopened
        // for the real decode, because a consumed stream can't be rewound.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)

        // Calculate inSampleSize
        val height = options.outHeight
        val width = options.outWidth
        var scale = 1

        // Doubles the sample size while both half-dimensions still reach targetPx. For example,
        // with 4000×3000 and targetPx 1024, the halves 2000×1500 pass at 1, 1000 fails at 2, so
        // scale is 2 and about 2000×1500 is decoded.
        if (height > targetPx || width > targetPx) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while ((halfHeight / scale) >= targetPx && (halfWidth / scale) >= targetPx) {
                scale *= 2
            }
        }
        options.inSampleSize = scale
        stream?.close()

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        IxveLioApplication.getInstance()
        val stream2 = AppContextProvider.getContext().contentResolver.openInputStream(uri)
        val decoded = BitmapFactory.decodeStream(stream2, null, options)
        if (stream2 != null) {
            stream2.close()
        }

        if (decoded != null) {
            // EXIF rotation is applied after sampling, so the result is upright. A rotation of 90
            // or 270 swaps width and height.
            val orientation = AppPreferences.readExifRotation(uri)
            if (orientation != 0) {
                val width = decoded.width
                val height = decoded.height
                val matrix = Matrix()
                matrix.postRotate(orientation.toFloat())
                return Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true)
            }
        }
        return decoded
    }

    /** The EXIF rotation in degrees (0/90/180/270) of the image behind [uri]. */
    fun readExifRotation(uri: Uri): Int {
        IxveLioApplication.getInstance()
        val stream = AppContextProvider.getContext().contentResolver.openInputStream(uri) ?: return 0
        // Only the three pure-rotation tags map to degrees; flipped, transposed and missing tags
        // all give 0.
        return when (ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /** The (width, height) of the image behind [uri], read without decoding pixels. */
    fun readImageSize(uri: Uri?): Pair<Int, Int>? {
        IxveLioApplication.getInstance()
        val context = AppContextProvider.getContext()
        try {
            if (uri != null) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val stream = context.contentResolver.openInputStream(uri)
                if (stream != null) {
                    // When decoding fails, BitmapFactory sets outWidth and outHeight to -1, so an
                    // unreadable stream yields (-1, -1) rather than null.
                    BitmapFactory.decodeStream(stream, null, options)

                    val height = options.outHeight
                    val width = options.outWidth
                    return Pair(width, height)
                }
            }
        } catch (e: Exception) {
            ev.c_2.a.f(e)
        }
        return null
    }

    /** The (width, height) of the image at [path]; see [readImageSize]. */
    fun readImageSizeFromPath(path: String): Pair<Int, Int>? {
        return readImageSize(Uri.fromFile(File(path)))
    }

    fun getTempDirectory(): String {
        IxveLioApplication.getInstance()
        // Uses the images folder in the app's internal files dir, creating it with mkdir. Several
        // callers append names with "+", so they rely on this string ending in a separator.
        val imageFilePath =
            EventNameBuilder.join(AppContextProvider.getContext().filesDir.absolutePath, "/images/")

        val tempFile = File(imageFilePath)
        if (!tempFile.exists()) {
            tempFile.mkdir()
        }
        return imageFilePath
    }

    fun loadTempBitmap(): Bitmap {
        // Reads the same fixed file as getImage, because getSourcePath returns getTempImagePath.
        return AppPreferences.loadBitmap(AppPreferences.getTempImagePath())
    }

    fun getTempImagePath(): String {
        // The fixed names mean each write replaces the previous temp image, and readers see
        // whichever was written last.
        return EventNameBuilder.join(AppPreferences.getTempDirectory(), "snap_edit_temp.jpg")
    }

    fun getTempImageFile(): File {
        return File(AppPreferences.getTempImagePath())
    }

    fun getLargeTempImagePath(): String {
        return EventNameBuilder.join(AppPreferences.getTempDirectory(), "snap_edit_temp_large.jpg")
    }

    /** Path of the working copy of the picked image (scaled to the service's limit): the temp image the screens read. */
    @JvmStatic
    fun getSourcePath(): String {
        return AppPreferences.getTempImagePath()
    }

    /** Path of the full-size JPEG copy of the picked image that the removal services keep. */
    @JvmStatic
    fun getMaskPath(): String {
        return EventNameBuilder.join(AppPreferences.getTempDirectory(), "snap_edit_mask.jpg")
    }

    /** The working copy of the picked image. */
    fun getImage(): Bitmap {
        return AppPreferences.loadBitmap(AppPreferences.getSourcePath())
    }

    /** The working copy of the picked image, the file a detection request uploads. */
    fun previewImage(): File = File(AppPreferences.getSourcePath())

    /** The working copy of the picked image, as the multipart part a scan request uploads. */
    fun originalPreviewBody(): MultipartBody.Part {
        val file = File(AppPreferences.getSourcePath())
        return MultipartBody.Part.createFormData("original_preview_image", file.name, file.asRequestBody("image/*".toMediaType()))
    }

    /** The working copy of the picked image that scan results are cropped from. */
    fun originalBitmap(): Bitmap {
        return AppPreferences.getImage()
    }

    /** The bytes of the full-size copy of the picked image. */
    fun getOriginalImage(): ByteArray {
        return File(AppPreferences.getMaskPath()).readBytes()
    }

    fun decodeBitmap(bytes: ByteArray): Bitmap {
        // !! turns undecodable bytes into a NullPointerException instead of a null return.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
    }

    /** Decodes a base64-encoded image. */
    @JvmStatic
    fun decodeBitmap(base64: String): Bitmap {
        val bytes = Base64.decode(base64, 0)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
    }

    /** Loads the image at [uri] with the application context and returns the result. */
    suspend fun resolveUri(uri: Uri): Any? {
        IxveLioApplication.getInstance()
        return awaitImageLoad(AppContextProvider.getContext(), uri)
    }

    /**
     * Loads the image at [imageUrl] with Coil and suspends until the target receives it.
     */
    suspend fun loadImageFromUrl(imageUrl: String): Any = suspendCancellableCoroutine { cont ->
        IxveLioApplication.getInstance()
        // A target receives the loaded result directly, without a view. Errors resume the
        // coroutine with an IOException that carries the URL.
        val request = ImageRequest.Builder(AppContextProvider.getContext()).apply {
            data(imageUrl)
            target(
                onSuccess = { result -> cont.resume(result) {} },
                onError = { _ -> cont.resumeWithException(IOException("Coil load failed for $imageUrl")) },
            )
        }.build()

        Coil.imageLoader(AppContextProvider.getContext()).enqueue(request)
    }

    fun scaleBitmap(source: Bitmap?, dimen: Int): Bitmap? {
        var maxDimen = dimen
        if (source == null) {
            return null
        }

        val sourceWidth = source.width
        val sourceHeight = source.height
        // A ratio above 1 means landscape; square images take the portrait branch. The cap on
        // maxDimen keeps the longer side from growing, so the image is never scaled up.
        val sourceRatio = sourceWidth.toFloat() / sourceHeight.toFloat()
        val targetHeight: Int

        if (sourceRatio > 1) {
            // landscape image

            if (maxDimen > sourceWidth) {
                maxDimen = sourceWidth
            }

            // Landscape example: a 2000×1000 source with dimen 1000 gives ratio 2 and a height of
            // 500, so the result is 1000×500.
            targetHeight = (maxDimen / sourceRatio).toInt()
        } else {
            //portrait image
            if (maxDimen > sourceHeight) maxDimen = sourceHeight
            targetHeight = maxDimen
            // Portrait example: a 1000×2000 source with dimen 800 gives a height of 800 and a
            // width of 800×0.5 = 400.
            maxDimen = (maxDimen * sourceRatio).toInt()
        }

        return Bitmap.createScaledBitmap(
            source,
            maxDimen,
            targetHeight,
            true
        )
    }

    /** Decode [uri] down to fit within [maxWidthPx], re-orient it, and write it to [targetFile]. */
    @JvmOverloads fun compressUriToFile(
        uri: Uri, maxWidthPx: Int, targetFile: File,
        format: Bitmap.CompressFormat, highQuality: Boolean = true
    ): Boolean {
        val imageSize = maxWidthPx
        IxveLioApplication.getInstance()
        val openInputStream = AppContextProvider.getContext().contentResolver.openInputStream(uri)
        if (openInputStream == null) return false
        // EXIF is read from its own stream, and the bounds from another, so openInputStream stays
        // unread for the full decode below.
        val rotationAngle = AppPreferences.readExifRotation(uri)

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        val bounds = AppContextProvider.getContext().contentResolver.openInputStream(uri)
        BitmapFactory.decodeStream(bounds, null, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        var optionsWidth: Int
        var optionsHeight: Int
        val sourceRatio = imageWidth.toFloat() / imageHeight.toFloat()

        // The target size uses the raw, unrotated dimensions. For example, 4000×3000 with
        // maxWidthPx 1024 gives 1024×768, and 3000×4000 gives 768×1024; a side smaller than the
        // cap is kept.
        if (sourceRatio > 1) {
            // landscape image
            if (imageSize > imageWidth) {
                optionsWidth = imageWidth
                optionsHeight = (optionsWidth / sourceRatio).toInt()
            } else {
                optionsWidth = imageSize
                optionsHeight = (optionsWidth / sourceRatio).toInt()
            }
        } else {
            //portrait image
            if (imageSize > imageHeight) {
                optionsHeight = imageHeight
                optionsWidth = (optionsHeight * sourceRatio).toInt()
            } else {
                optionsHeight = imageSize
                optionsWidth = (optionsHeight * sourceRatio).toInt()
            }
        }

        // Decodes at full resolution without sampling, then scales to the computed size.
        val source = BitmapFactory.decodeStream(openInputStream)
        var output = source?.let {
            Bitmap.createScaledBitmap(
                it,
                optionsWidth,
                optionsHeight,
                true
            )
        }
        // Rotation comes after scaling, so a 90° or 270° turn swaps the final width and height.
        if (rotationAngle != 0 && output != null) {
            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())
            output =
                Bitmap.createBitmap(output, 0, 0, optionsWidth, optionsHeight, matrix, true)
        }
        // A PNG source with alpha that is written in a non-PNG format is flattened on white,
        // because JPEG keeps no alpha channel.
        if (MimeTypeMap
                .getSingleton()
                .getExtensionFromMimeType(AppContextProvider.getContext().contentResolver.getType(uri)) == "png"
            && output?.hasAlpha().boolValueOrFalse()
            && format !== Bitmap.CompressFormat.PNG
        ) {
            if (output != null) {
                output = flattenOnWhite(output)
            }
        }

        // highQuality true writes at 80, false at 100. A null output, from a failed decode, makes
        // the result false.
        val success = output?.compress(
            format, if (highQuality) 80 else 100,
            FileOutputStream(targetFile)
        ).boolValueOrFalse()
        // Only the final output is recycled; the caller receives just the file and the success
        // flag.
        output?.recycle()
        return success
    }

    /** Decode [uri] to fit within [maxWidthPx], re-orient it, and write a JPEG to [targetFile]. */
    fun copyUriToFile(uri: Uri, maxWidthPx: Int, targetFile: File): Boolean {
        // Always writes JPEG, with the default quality flag of compressUriToFile.
        return compressUriToFile(
            uri, maxWidthPx, targetFile,
            Bitmap.CompressFormat.JPEG
        )
    }

    /** Decode [uri] to a multiple-of-64 size, re-orient it, and write a JPEG to [targetFile]. */
    fun resizeUriToFile(uri: Uri, maxWidthPx: Int, targetFile: File) {
        val maxDimen = maxWidthPx
        IxveLioApplication.getInstance()
        val openInputStream = AppContextProvider.getContext().contentResolver.openInputStream(uri)
            ?: return
        val rotationAngle = readExifRotation(uri)

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(
            AppContextProvider.getContext().contentResolver.openInputStream(uri),
            null,
            options
        )
        var imageWidth = options.outWidth
        var imageHeight = options.outHeight

        // When width plus height exceeds maxDimen, the sum is scaled down to it. For example,
        // 3000×2000 with maxDimen 1024 gives ratio 1.5, height 1024/2.5 → 409 and width 409×1.5 →
        // 613.
        val sourceRatio = imageWidth.toFloat() / imageHeight.toFloat()
        var source: Bitmap = BitmapFactory.decodeStream(openInputStream)
        if (imageWidth + imageHeight > maxDimen) {
            imageHeight = (maxDimen / (1.0f + sourceRatio)).toInt()
            imageWidth = (imageHeight * sourceRatio).toInt()
            source = Bitmap.createScaledBitmap(source, imageWidth, imageHeight, true)
        }

        // Each side is cut down to a multiple of 64 by a centred crop. For example, 613×409
        // becomes 576×384, taken from offset (18, 12).
        if (imageWidth % 64 != 0 || imageHeight % 64 != 0) {
            val imageWidth8Aligned = imageWidth / 64 * 64
            val xOffset = (imageWidth - imageWidth8Aligned) / 2

            val imageHeight8Aligned = imageHeight / 64 * 64
            val yOffset = (imageHeight - imageHeight8Aligned) / 2

            source =
                Bitmap.createBitmap(source, xOffset, yOffset, imageWidth8Aligned, imageHeight8Aligned)
        }
        // Rotation runs after the crop, so the multiple-of-64 sides stay intact and only swap for
        // 90° or 270°.
        if (rotationAngle != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())
            source = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
        // A transparent PNG source is flattened on white before it is written as JPEG.
        if (MimeTypeMap
                .getSingleton()
                .getExtensionFromMimeType(AppContextProvider.getContext().contentResolver.getType(uri)) == "png"
            && source.hasAlpha()
        ) {
            source = flattenOnWhite(source)
        }

        // Always writes JPEG at quality 80, and the success flag is discarded.
        source.compress(
            Bitmap.CompressFormat.JPEG, 80,
            FileOutputStream(targetFile)
        )
            .boolValueOrFalse()
        source.recycle()
    }


    fun saveBitmapPath(
        bitmap: Bitmap,
        pathName: String,
        compressFormat: Bitmap.CompressFormat
    ): String? {
        try {
            // Same as saveBitmap, but returns the path string, or null when an IOException occurs.
            FileOutputStream(pathName).use { stream ->
                bitmap.compress(compressFormat, 90, stream)
            }
            return pathName
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmOverloads fun saveTempBitmapPath(bitmap: Bitmap, fileNameSuffix: String = "",
                          compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String? {
        // Uses the same temp_<millis>_<suffix> naming as saveTempBitmap, but returns a path
        // instead of a Uri.
        return AppPreferences.saveBitmapPath(
            bitmap,
            AppPreferences.getTempDirectory() + "temp_" +
                    System.currentTimeMillis() + "_" + fileNameSuffix + if (compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg",
            compressFormat
        )
    }

    fun compositeBitmap(path: String, image: Bitmap, position: ArrayList<Int>, originalWidth: Int, resizedWidth: Int, resizedHeight: Int): String {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true

        val decodeBitmap = AppPreferences.loadBitmap(path)

        // Each crop value is the matching position entry multiplied by originalWidth, including y
        // and height. For example, position (0, 0, 1, 1) with originalWidth 500 crops a 500×500
        // square from the top-left.
        val croppedBitmap = Bitmap.createBitmap(decodeBitmap, (position[0]  * originalWidth).toInt(), (position[1] * originalWidth).toInt(), (position[2] * originalWidth).toInt(), (position[3] * originalWidth).toInt(), null, false)

        // The crop is scaled to the resized size and copied to a mutable ARGB_8888 bitmap, so
        // image can be drawn on it.
        val resultant =
            Bitmap.createScaledBitmap(croppedBitmap, resizedWidth, resizedHeight, true)
                .copy(Bitmap.Config.ARGB_8888, true)
        var can = Canvas(resultant)

        // image is drawn unscaled at the top-left, so it lines up with the resized crop only if
        // the sizes match.
        can.drawBitmap(image, 0.0f, 0.0f, paint)
        // The name has no extension. The returned path does not depend on saveBitmapPath's result.
        val strr = AppPreferences.getTempDirectory() + "Temp_image" + System.currentTimeMillis()
        AppPreferences.saveBitmapPath(resultant, strr, Bitmap.CompressFormat.JPEG)
        resultant.recycle()
        decodeBitmap.recycle()
        return strr
    }

    /**
     * Where the image at [uri] was saved, as shown in the "image saved" popup: the gallery folder
     * and file name of a media-store entry, or the file path; null for a null uri or an entry that
     * can't be read.
     */
    @JvmStatic
    fun resolveSavedPath(uri: Uri?): String? {
        // A file Uri returns its path directly; any other Uri is looked up through the content
        // resolver.
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path
        AppContextProvider.getContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            fun read(column: String): String? = cursor.getColumnIndex(column).let { if (it >= 0) cursor.getString(it) else null }
            val name = read(MediaStore.MediaColumns.DISPLAY_NAME)
            val relativePath = read("relative_path")
            // The display name is joined to the relative path, for example "Pictures/Folder/" +
            // "12345.jpg". If either is missing, the DATA path is used, then the bare name.
            return if (relativePath != null && name != null) relativePath + name else read(MediaStore.MediaColumns.DATA) ?: name
        }
        return null
    }
}
