/*
 * Common base for the states held in the view model's maskState flow.
 */
package galtavik;

public abstract class MaskState {}
