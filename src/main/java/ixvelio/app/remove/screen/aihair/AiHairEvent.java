/*
 * Marker interface with no members for hair screen events, such as the activity event.
 */
package ixvelio.app.remove.screen.aihair;

public interface AiHairEvent {
}
