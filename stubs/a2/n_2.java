// Bridge: a2.n_2 stands for the compiler's outlined StringBuilder helpers (toString of data classes, message building); members hand on to java.lang.StringBuilder.
package a2;

public final class n_2 {
    private n_2() {}

    /** sb.append(value).append(suffix).toString() */
    public static String l(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb.append(value).append(suffix).toString() for a boolean value */
    public static String o(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) */
    public static StringBuilder p(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** a + b: the outlined two-string concatenation (paths that already end in "/" take a name as is) */
    public static String join(String a, String b) {
        return a + b;
    }
}
