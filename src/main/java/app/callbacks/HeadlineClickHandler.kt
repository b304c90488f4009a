package app.callbacks

import app.editor.models.LottieBanner
import app.home.HomeHost

/**
 * Click lambda of a lottie banner's headline button (kind 20): hands the banner's deep link to
 * [onClick], as a tap on the banner itself does.
 * [host] is the home host read from the composition; it carries no state of its own.
 */
class HeadlineClickHandler(
    private val onClick: (Any?) -> Any?,
    private val banner: Any?,
    private val host: HomeHost,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        onClick((banner as LottieBanner).deeplink)
        return Unit
    }
}
