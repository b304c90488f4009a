/*
 * Wraps one enhanceBackground call on the view model's apiService, passing both multipart parts in
 * constructor order.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import okhttp3.MultipartBody

class StyleGenerationAction(
    private val viewModel: BackgroundGenerator,
    private val firstInput: MultipartBody.Part,
    private val secondInput: MultipartBody.Part
) {
    suspend operator fun invoke() = viewModel.apiService.enhanceBackground(firstInput, secondInput)
}
