package ixvelio.app.remove.customview.layer.editor

/**
 * The text style a text graphic was built with. TextGraphicView only keeps it (getStyleBuilder /
 * setStyleBuilder); no caller reads anything from it.
 */
class TextStyleBuilder
