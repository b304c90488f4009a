/*
 * Empty base type that the event classes in this package extend.
 */
package app.state;

public abstract class Event {
}
