// Made-up name: text.EventNameBuilder stands for Kotlin's String.plus (two-part string concatenation); buildUri hands on to it.
package text;

public final class EventNameBuilder {
    private EventNameBuilder() {
    }

    public static String buildUri(String prefix, String value) {
        return prefix + value;
    }
}
