package premium

/**
 * What the premium screens show while plans load and purchases run. The order matters: the
 * screens branch on the ordinal (0 loading, 1 hide loading, 2 loading with the processing label,
 * 3 purchase failed popup, 4 API error popup).
 */
enum class PremiumEvent {
    ShowLoading,
    HideLoading,
    PurchaseProcessing,
    PurchaseFailed,
    APIError,
}
