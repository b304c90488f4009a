/*
 * Declares one no-argument dispose() operation; implementers define what it releases.
 */
package app.imageloader.request;

public interface Disposable
{
    void dispose();
}
