/*
 * Holds the application context and two fixed column lists for media queries, one for images and
 * one for their buckets.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.Context;

public final class MediaProjections {

    public final Context context;

    public MediaProjections(Application application) {
        this.context = application;
    }

    public static final String[] imageProjection = {"_id", "_display_name", "datetaken", "bucket_display_name", "mime_type"};
    public static final String[] bucketProjection = {"_id", "bucket_id", "bucket_display_name"};
}
