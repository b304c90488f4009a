/*
 * Abstract base whose only member is size(), left for subclasses to supply.
 */
package app.webview;

public abstract class ItemCounter
{
    public abstract int size();
}
