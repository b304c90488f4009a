/*
 * A plain holder of a string a and an untyped map b, with no logic.
 */
package ef;

import java.util.Map;

public final class e_2 {
    public String a;
    public Map b;
}
