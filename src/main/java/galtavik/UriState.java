/*
 * Common base for the states held in the view model's resultState flow.
 */
package galtavik;

public abstract class UriState {}
