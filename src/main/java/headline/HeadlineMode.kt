package headline

/**
 * What a banner headline shows, by ordinal as the headline composable branches on it: the button
 * only, the text only, or the text and then the button. [value] is the mode string of the banner
 * config ("mode"), matched ignoring case.
 */
enum class HeadlineMode(val value: String) {
    BUTTON("button"),
    HEADLINE("headline"),
    HEADLINE_BUTTON("headline_button"),
}
