package app.removebg.result

import android.graphics.Bitmap
import app.remove.coroutine.RemoveBgViewModel

/** Whether bitmap is the job's current mask unchanged (same size, config and pixels). */
fun BitmapCheck(viewModel: RemoveBgViewModel, bitmap: Bitmap): Boolean =
    viewModel.state.value.maskBitmap?.sameAs(bitmap) == true
