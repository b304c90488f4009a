/*
 * Enumerates ANDROID, IOS and PLATFORMSPECIFIC_NOT_SET, whose ordinals follow declaration order.
 */
package app.gateway.config;

public enum PlatformType {
    ANDROID,
    IOS,
    PLATFORMSPECIFIC_NOT_SET;

    PlatformType() {
    }
}
