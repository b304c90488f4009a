/*
 * Common base type for the Idle, Loading, Loaded and Error template states; it declares no
 * members.
 */
package app.background;

public abstract class TemplateLoadState {
}
