/*
 * Same role as MediaProjections, except that the first column of both lists comes from
 * PreviewStrings.idColumn and is read once when the class initializes. The remaining image and
 * bucket columns are fixed literals.
 */
package app.remove.tasks;

import android.app.Application;
import android.content.Context;

import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.constants.PreviewStrings;

public final class MediaQueryColumns {
    public final Context context;

    public MediaQueryColumns(Application application) {
        this.context = application;
    }

    public static final String[] imageProjection;
    public static final String[] bucketProjection;

    static {
        String firstColumn = PreviewStrings.idColumn;
        imageProjection = new String[]{firstColumn, "_display_name", "datetaken", "bucket_display_name", "mime_type"};
        bucketProjection = new String[]{firstColumn, "bucket_id", "bucket_display_name"};
    }
}
