package app.editor.ui

/** Loads the image at [path] into the task's view and applies the clip ([ClipImageLoadCoroutine]). */
suspend fun ClipImageTask.clipImage(path: String) {
    ClipImageLoadCoroutine(this, path, null).invokeSuspend(Unit)
}
