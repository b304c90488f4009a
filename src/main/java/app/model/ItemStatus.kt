package app.model

/** Badge shown on a tool item: none, "hot" or "new". */
enum class ItemStatus {
    NONE,
    HOT,
    NEW
}
