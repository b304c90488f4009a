package ixvelio.app.remove.melvovan.screen.editor.main.model

/** One step on the layer editor's undo and redo stacks. */
interface UndoRedoLayerState
