/*
 * The two ratio choices without numbers, FREE and ORIGINAL, told apart by identity.
 */
package ixvelio.app.remove.screen.removebg.crop;

public final class PresetRatio extends AspectRatio2 {
    public static final PresetRatio FREE = new PresetRatio();
    public static final PresetRatio ORIGINAL = new PresetRatio();
}
