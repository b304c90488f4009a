// Made-up name: pointer.EventNameBuilder stands for Kotlin's String.plus (two-part string concatenation); append hands on to it.
package pointer;

public final class EventNameBuilder {
    private EventNameBuilder() {
    }

    public static String append(String first, String second) {
        return first + second;
    }
}
