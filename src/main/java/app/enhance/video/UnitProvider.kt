/*
 * A no-argument function whose invoke returns Unit without doing anything.
 */
package app.enhance.video

internal val unit: () -> Unit = object : () -> Unit {
    override fun invoke() {
    }
}
