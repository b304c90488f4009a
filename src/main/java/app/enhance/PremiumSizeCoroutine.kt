/*
 * Chooses scale values by comparing the temp image's longer side with the premium or standard size
 * limit. It then publishes the temp image path to the view model's states and refreshes faces with
 * 2.
 */
package app.enhance

import app.lifecycle.IxveLioPrefs
import app.remove.tasks.AppPreferences
import app.remove.tasks.RemoteConfig

suspend fun premiumSizeCoroutine(viewModel: EnhanceImageViewModel) {
    val dropdownActions = AppPreferences.readImageSizeFromPath(AppPreferences.getTempImagePath())
    val maxSupportedImageSize = if (IxveLioPrefs.isPremium()) {
        RemoteConfig.getEnhanceImageConfig().premiumMaxSupportedImageSize
    } else {
        RemoteConfig.getEnhanceImageConfig().standardMaxSupportedImageSize
    }
    // With no configured limit, 3000 is used.
    val imageSize = maxSupportedImageSize ?: 3000
    // A missing size counts as 0; for a 3000 by 2000 image and limit 3000, the result is 3000,
    // giving {2 to 1, 4 to 2}.
    val maxDimension = maxOf(dropdownActions?.first ?: 0, dropdownActions?.second ?: 0)
    // An image already at the supported maximum gets halved scale values.
    viewModel.resolutionMap = if (maxDimension == imageSize) {
        mapOf(2 to 1, 4 to 2)
    } else {
        mapOf(2 to 2, 4 to 4)
    }
    viewModel.sourcePath = AppPreferences.getTempImagePath()
    viewModel.faceState.emit(AppPreferences.getTempImagePath())
    viewModel.pathState.emit(AppPreferences.getTempImagePath())
    viewModel.refreshFaces(2)
}
