package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view

/** A tab of the insert-layer sheet is one of its pages. */
typealias TabItem = InsertLayerTab
