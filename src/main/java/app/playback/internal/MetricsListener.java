/*
 * Joins the event, source and DRM listener interfaces into one type.
 */
package app.playback.internal;

import app.dispatch.EventListener;
import app.drm.DrmEventListener;
import app.source.SourceEventListener;

public interface MetricsListener extends EventListener, SourceEventListener, DrmEventListener {
}
