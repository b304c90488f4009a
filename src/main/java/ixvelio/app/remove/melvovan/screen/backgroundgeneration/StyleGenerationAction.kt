package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import jp.f0_2

class StyleGenerationAction(
    private val viewModel: BackgroundGenerator,
    private val firstInput: f0_2,
    private val secondInput: f0_2
) {
    /**
     * Both inputs are passed through unchanged, in the given order.
     */
    suspend operator fun invoke() = viewModel.apiService.enhanceBackground(firstInput, secondInput)
}
