package composable

/**
 * Holder object of the app's composable lambdas (the compiler's ComposableSingletons form); callers
 * read its instance before they build a ComposableLambda.
 */
object ComposableLambdas
