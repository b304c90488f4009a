package restyle

import ixvelio.app.remove.data.Effect

/**
 * State of the restyle screen: the original image, the restyled result (empty until one is made),
 * the style list and which style is selected, and the loading state with its message.
 */
data class RestyleUiState(
    @JvmField val originalImagePath: String = "",
    @JvmField val restyledImagePath: String = "",
    @JvmField val availableStyles: List<Effect> = emptyList(),
    @JvmField val selectedStyle: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val loadingMessageResId: Int? = null,
)
