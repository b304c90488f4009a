package app.editor.preview

class DisposeJob(
	val animator: androidx.compose.foundation.interaction.MutableInteractionSource,
	val target: androidx.compose.foundation.interaction.Interaction,
	val disposable: to.r0_2?,
) {
	suspend fun run(scope: to.e0_2) {
		// Disposal happens only after the animator call returns.
		animator.emit(target)
		disposable?.dispose()
	}
}
