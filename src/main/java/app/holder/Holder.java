/*
 * Final class with one shared instance and no other members.
 */
package app.holder;

public final class Holder {
    public static final Holder instance = new Holder();
}
