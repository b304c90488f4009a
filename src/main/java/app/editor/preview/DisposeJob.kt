/*
 * Emits the target interaction into the mutable interaction source, then disposes the handle if
 * one was given.
 */
package app.editor.preview

class DisposeJob(
	val animator: androidx.compose.foundation.interaction.MutableInteractionSource,
	val target: androidx.compose.foundation.interaction.Interaction,
	val disposable: kotlinx.coroutines.DisposableHandle?,
) {
	suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
		animator.emit(target)
		disposable?.dispose()
	}
}
