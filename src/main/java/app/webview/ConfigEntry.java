/*
 * Holds an optional label and an array of DetectionResult entries; the byte-array constructor
 * throws NullPointerException for null bytes and otherwise sets label to null.
 */
package app.webview;

import java.util.Objects;

import app.bridge.DetectionResult;

public final class ConfigEntry
{
    public final String label;
    public final DetectionResult[] entries;

    public ConfigEntry(final String label, final DetectionResult[] entries) {
        this.label = label;
        this.entries = entries;
    }

    public ConfigEntry(final byte[] bytes, final DetectionResult[] entries) {
        Objects.requireNonNull(bytes);
        this.label = null;
        this.entries = entries;
    }
}
