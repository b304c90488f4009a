/*
 * Mutable holder for one nullable Boolean, which starts as null.
 */
package app.core;

public final class BooleanHolder {

    public Boolean value = null;

}
