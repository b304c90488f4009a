package app.clicks

/**
 * Click lambda group: [kind] 25 hands the captured banner to [onClick] when the banner is tapped.
 */
class BannerClickCallback(
    val kind: Int,
    val onClick: (Any?) -> Any?,
    val banner: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> {
            onClick(banner)
            Unit
        }
        else -> error("unknown banner click kind $kind")
    }
}
