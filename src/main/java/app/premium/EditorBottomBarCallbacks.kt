package app.premium

import editor.BottomBarCallbacks

/**
 * The editor screens' bottom bar, by kind; kind 0 (BaseEditorActivity.setupBottomBar): close goes
 * back (the screens' onBackPressed asks before discarding edits), done runs the screen's done
 * action (resetEditor, which saves or hands the result back).
 */
class EditorBottomBarCallbacks(private val activity: BaseEditorActivity, private val kind: Int) : BottomBarCallbacks {
    @Suppress("DEPRECATION")
    override fun onCloseBtnClicked() {
        activity.onBackPressed()
    }

    override fun onDoneBtnClicked() {
        activity.resetEditor()
    }
}
