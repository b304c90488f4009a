package ixvelio.app.remove.screen.aiart

/**
 * Shared Boolean callback that discards its argument and does nothing.
 */
object AiArtBooleanIgnorer {
    val IGNORE: (Boolean) -> kotlin.Unit = { }
}
