/*
 * Two distinct marker instances, EMPTY and UNSET, told apart by identity.
 */
package app.auth;

public final class Sentinel implements AddTextMenuListener {
    public static final Sentinel EMPTY = new Sentinel();
    public static final Sentinel UNSET = new Sentinel();
}
