package premium

/**
 * What a purchase from the premium sheet came to: whether it succeeded, the bought plan's title and
 * whether that plan is a one-time product.
 */
data class AiArtViewModel(val purchaseSuccess: Boolean, val title: String, val isInAppProduct: Boolean)
