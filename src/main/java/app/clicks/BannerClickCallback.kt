package app.clicks

import app.editor.models.LottieBanner

/**
 * Click lambda group: [kind] 25 hands the captured lottie banner's deep link to [onClick] when the
 * banner is tapped (the home navigator's top-banner click takes the deep link).
 */
class BannerClickCallback(
    val kind: Int,
    val onClick: (Any?) -> Any?,
    val banner: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> {
            onClick((banner as LottieBanner).deeplink)
            Unit
        }
        else -> error("unknown banner click kind $kind")
    }
}
