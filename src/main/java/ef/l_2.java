/*
 * An interface exposing two string getters, g0 and getEmail.
 */
package ef;

public interface l_2 {
    String g0();

    String getEmail();
}
