package app.popup

/**
 * Which tooltip TooltipPopup shows; each has its own layout, and each is shown at most once per
 * run (TooltipPopup.shownTooltips).
 */
enum class TooltipType {
    REMOVAL,
    ANIME,
    ENHANCE,
    SUPER_ERASE_ONBOARDING
}
