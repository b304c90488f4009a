package app.model

/** Home section that a tool is listed in; NONE keeps it out of the tier lists. */
enum class ToolTier {
    NONE,
    TIER1,
    TIER2
}
