/*
 * A subclass of c_2 with no own state; code and message go straight up.
 */
package ef;

public class b_2
        extends c_2 {
    public b_2(final java.lang.String code, final java.lang.String message) {
        super(code, message);
    }
}
