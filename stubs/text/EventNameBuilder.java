// Made-up name: text.EventNameBuilder stands for Kotlin's String.plus and R8's outlined StringBuilder toString tails; members do what they do.
package text;

public final class EventNameBuilder {
    private EventNameBuilder() {
    }

    public static String buildUri(String prefix, Object value) {
        return prefix + value;
    }

    /** R8's outlined toString tail for a boolean last field: sb.append(value).append(suffix).toString() */
    public static String finish(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
