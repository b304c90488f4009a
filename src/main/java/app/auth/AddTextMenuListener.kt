package app.auth

/**
 * The enhance progress status that the upload listener reports to the enhance view model;
 * Sentinel.UNSET (still enhancing) and Sentinel.EMPTY (finishing) are its values.
 */
interface AddTextMenuListener
