package enhance

/**
 * The host of the enhance screen's face list (EnhanceImageActivity); FacesController reaches the
 * screen's binding and view model through it.
 */
interface EnhanceListener
