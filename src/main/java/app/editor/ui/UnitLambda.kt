package app.editor.ui

/** Action that does nothing. */
val UnitLambda: () -> Unit = { }
