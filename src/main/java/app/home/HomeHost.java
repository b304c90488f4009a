/*
 * Empty class with only a no-argument constructor, so its instances carry no state.
 */
package app.home;

public final class HomeHost {
    public HomeHost() {
    }
}
