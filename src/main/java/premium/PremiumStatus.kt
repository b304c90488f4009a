package premium

/**
 * The subscription status the plan screen starts from: PremiumUiState with the next billing date
 * set to now (the Subscription value's default).
 */
fun PremiumStatus(isPremium: Boolean, type: String, isLifetime: Boolean = false): PremiumUiState =
    PremiumUiState(isPremium, type, isLifetime, 8)

/** Whether the status is a pro (premium) one. */
val PremiumUiState.isPremium: Boolean
    get() = isPro
