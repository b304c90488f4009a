package app.shared;

import w6.a0_2;

/**
 * Holds process-wide state; the single instance is created eagerly at class load.
 */
public final class SharedState {

    public static final SharedState INSTANCE = new SharedState();

    public static a0_2 sharedService;

}
