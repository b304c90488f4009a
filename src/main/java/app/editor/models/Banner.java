/*
 * Empty common supertype for AnimatedImageBanner, LottieBanner and StaticImageBanner.
 */
package app.editor.models;

public abstract class Banner {
}
