package app.remove.coroutine

/** The removal screen's view model under the name its task classes (ExtraOutputTask, UploadImageTask ...) give it. */
typealias HandleErrorFunction = RemoveCoroutineViewModel
