package items

/**
 * The enhance screen's current selection: the whole image (app.enhance.ImageItem) or one face
 * (app.enhance.FaceItem).
 */
abstract class GraphicItemFactory
