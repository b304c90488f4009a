package app.bridge;

/**
 * Hash step of the generated hashCode methods: adds a field's hash to the running result and
 * multiplies by the factor, as in {@code (result + field.hashCode()) * 31}. A null field adds 0.
 */
public final class ObjectHashMixer {
    private ObjectHashMixer() {
    }

    public static int mix(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
