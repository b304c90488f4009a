package ixvelio.app.remove.screen.aiart

/**
 * Shared lambdas: a no-op action and a factory for a fresh style controller.
 */
object AiArtControllerFactory {
    val UNIT_PROVIDER: () -> Unit = { }
    val CONTROLLER_PROVIDER: () -> AiArtStyleEpoxyController = { AiArtStyleEpoxyController() }
}
