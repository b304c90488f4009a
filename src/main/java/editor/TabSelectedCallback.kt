package editor

/** What an EditorTabLayout reports a selected tab index to (ee.j_2 calls it as a ProgressListener). */
typealias TabSelectedCallback = app.editor.ui.ProgressListener
