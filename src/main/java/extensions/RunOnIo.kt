package extensions

import app.ui3.safeApiCall
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.CropGenerationAction
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.EnhanceImageAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the background generation request on the IO dispatcher, wrapped as a CustomResult. */
suspend fun runOnIo(action: CropGenerationAction) = withContext(Dispatchers.IO) { safeApiCall { action() } }

/** Runs the image enhance request on the IO dispatcher, wrapped as a CustomResult. */
suspend fun runOnIo(action: EnhanceImageAction) = withContext(Dispatchers.IO) { safeApiCall { action() } }
