package app.editor.ui

/** The slider a [ClipImageTask] clips for (the before/after image slider); callers cast it back to the view. */
interface CropStateObserver
