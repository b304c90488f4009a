package app.background

import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Forwards the view model's menu events to the editor menu. */
internal suspend fun MainEditorActivity.collectEraseMenuJob(): Unit = viewModel.portraitTools
    .collect(MenuToolsCollector(binding.editorMenu, 1))
