package views

import ixvelio.app.remove.customview.EditorTopAppBar

/** Fits the editor top bar below the status bar. */
fun EditorTopAppBar.setupTopBar() = adjustForStatusBar()
