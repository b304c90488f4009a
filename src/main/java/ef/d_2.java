/*
 * A final subclass of b_2 that only forwards code and message.
 */
package ef;

public final class d_2 extends b_2 {
    public d_2(java.lang.String code, java.lang.String message) {
        super(code, message);
    }
}
