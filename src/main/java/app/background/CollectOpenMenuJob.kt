package app.background

import ixvelio.app.remove.screen.editor.MainEditorActivity

/** Forwards the view model's events to the editor menu. */
internal suspend fun MainEditorActivity.collectOpenMenuJob(): Unit = viewModel.allTools
    .collect(MenuToolsCollector(binding.editorMenu, 0))
