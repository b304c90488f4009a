/*
 * Declares a shared ProviderDefaults instance named UNSCOPED.
 */
package app.provider;

public interface Provider {

    public static final ProviderDefaults UNSCOPED = new ProviderDefaults();
}
