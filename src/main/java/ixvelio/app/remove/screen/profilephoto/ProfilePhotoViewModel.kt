package ixvelio.app.remove.screen.profilephoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.RemoteConfig
import app.auth.ApiService
import kotlinx.coroutines.CoroutineScope
import app.premium.EditorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvelio.app.remove.data.ProfilePhotoConfig.ProfilePhotoRatio
import to.p0

class ProfilePhotoViewModel(
  val preferences: AppPreferences,
  val billingManager: BillingManager,
  context : Context,
  val api: ApiService
) : EditorViewModel(preferences, billingManager, context, api) {

  override fun getScreenName(): String =
    "passport_maker"

  val _cropState = MutableStateFlow<EditingPhotoInfo?>(null)
  var photoUri: Uri? = null

  val observableCropState = _cropState.asStateFlow()

  val _passportState = MutableStateFlow(SaveGalleryUiModel(null, null, null))

  val _loading = MutableStateFlow(false)

  /** The chosen background colour; it starts at the first colour of the remote config. */
  val colorState = MutableStateFlow(RemoteConfig.profilePhotoConfig.colors?.firstOrNull())

  fun selectColor(color: String) {
    colorState.value = color
  }

  /** The photo being edited and its width/height ratio; the screen's name for the crop state. */
  val imageInfo get() = observableCropState
  val imageInfoFlow get() = _cropState

  /** The processed photo; the photo view shows while one exists. */
  val resultImageState get() = observableCropState

  /** The picked photo that processing starts from. */
  var originUri: Uri? by this::photoUri

  /** Hides the retry view and processes the photo again (see retry). */
  fun startProcessing() = retry()

  /** Makes the passport photo with the chosen colour, ratio and anchor (see loadProfilePhoto). */
  suspend fun generateProfilePhoto(request: ProfilePhotoInfo) = loadProfilePhoto(request)

  // Hides the retry view and relaunches the processing
  fun retry() {
    // Clearing the flag first hides the retry layout before processing restarts.
    _loading.update { false }
    viewModelScope.launch {
      (ProcessPassportPhotoCoroutine(this@ProfilePhotoViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
    }
  }

  companion object {

    @JvmStatic suspend fun loadPhotoUri(
      viewModel: ProfilePhotoViewModel,
      image: Bitmap
    ) {
      withContext(p0.c) {
        (BitmapUriSaver(viewModel, image, null) as suspend CoroutineScope.() -> Uri?)(this)
      }
        ?.let { uri ->
          viewModel._cropState
            .update {
              // The photo ratio is width over height, e.g. 600x800 gives 0.75.
              val photoRatio = image.width.toFloat() / image.height
              EditingPhotoInfo(uri, photoRatio)
            }
        }
    }

    @JvmStatic fun cropBitmap(
      viewModel: ProfilePhotoViewModel, photoConfig: ProfilePhotoInfo
    ): Bitmap {
      // With no cropped uri the path is empty and decoding depends on how decodeBitmap treats it.
      val currentPhoto =
        viewModel._cropState.value?.uri?.path ?: ""

      // Lấy ảnh bitmap gốc
      val originalBitmap =
        viewModel.preferences.loadBitmap(currentPhoto)

      // Lấy tỉ lệ khung ảnh thẻ
      val ratio = photoConfig.ratio
      // A 3.5 by 4.5 ratio gives about 0.78.
      val photoRatio = ratio.width.toFloat() / ratio.height.toFloat()

      // Tính kích thước ảnh thẻ mới dựa trên chiều rộng của ảnh gốc
      val left = originalBitmap.width
      // Height comes from the source width; a 700 px wide image at ratio 0.78 gives about 900 px.
      val right = (originalBitmap.width / photoRatio).toInt()

      // Tạo bitmap mới để chứa ảnh thẻ
      val bitmap = Bitmap.createBitmap(
        left,
        right,
        Bitmap.Config.ARGB_8888
      )
      // Tính toán vị trí đặt ảnh dựa trên photoGravity
      val matrix = Matrix()

      // Bottom gravity shifts the image down so its lower edge meets the card's lower edge; if the
      // source is taller, its top is cropped.
      if (photoConfig.photoGravity == ImageAnchor.BOTTOM) {
        matrix.postTranslate(
          0F, (bitmap.height - originalBitmap.height).toFloat()
        )
      }

      // Tạo canvas và paint
      val canvas = Canvas(bitmap)
      val paint = Paint(Paint.ANTI_ALIAS_FLAG)

      // Vẽ toàn bộ bitmap với màu từ colorHex
      paint.color = Color.parseColor(photoConfig.colorHex)
      // The background fills the whole card first so areas the photo does not cover show the
      // chosen color.
      canvas.drawRect(
        0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat(),
        paint
      )

      // Vẽ ảnh gốc lên canvas với ma trận đã tính toán
      canvas.drawBitmap(originalBitmap, matrix, paint)

      return bitmap
    }

    @JvmStatic fun scaleBitmap(
      viewModel: ProfilePhotoViewModel,
      bitmap: Bitmap,
      photoRatio: ProfilePhotoRatio
    ): Bitmap {
      val size = RemoteConfig.profilePhotoConfig
        .dimension

      // Nếu có cấu hình kích thước thì resize theo kích thước đó
      return if (size != null) {
        // A configured dimension wins; if resizing returns null the unscaled bitmap is kept.
        viewModel.preferences.scaleBitmap(bitmap, size) ?: bitmap
      }
      else {
        // Centimetres use 118 px per unit (about 300 dpi); other units use 300 px per unit.
        val density = if (photoRatio.unit == "cm") 118 else 300

        // A 3.5 by 4.5 cm ratio becomes 413 by 531 px.
        Bitmap.createScaledBitmap(
          bitmap, (photoRatio.width.toFloat()
            .times(density)).toInt(), (photoRatio.height.toFloat()
            .times(density)).toInt(), true
        )
      }
    }
  }
}
