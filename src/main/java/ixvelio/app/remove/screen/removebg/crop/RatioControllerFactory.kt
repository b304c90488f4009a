package ixvelio.app.remove.screen.removebg.crop

/**
 * Creates a new [RatioEpoxyController].
 */
internal val RatioControllerFactory = { RatioEpoxyController() }
