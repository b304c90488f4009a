/*
 * An abstract subclass of f_2 that adds no members.
 */
package ef;

public abstract class j_2 extends f_2 {
}
