package app.editor.preview

class DisposeJob(
	val animator: a0.l_2,
	val target: a0.j_2,
	val disposable: to.r0_2?,
) {
	suspend fun run(scope: to.e0_2) {
		// Disposal happens only after the animator call returns.
		animator.emit(target)
		disposable?.dispose()
	}
}
