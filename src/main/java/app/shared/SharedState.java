/*
 * Holds a single shared instance plus a static Koin reference that stays null until assigned.
 */
package app.shared;

import org.koin.core.Koin;

public final class SharedState {

    public static final SharedState INSTANCE = new SharedState();

    public static Koin sharedService;

}
