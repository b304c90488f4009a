/*
 * Helpers for template grid items. One sizes a cell from a column count; the other looks for a
 * cached thumbnail file before falling back to TemplateItems.loadThumbnail.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.b_2;

import java.io.File;

import callbacks.BooleanCallback;
import kotlinx.coroutines.Dispatchers;
import prefs.PrefsStore;
import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.UtilsKt;
import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.data.template.Background;
import ixvelio.app.remove.melvovan.data.template.Template;
import kotlin.text.StringsKt;
import kotlin.Pair;

public abstract class TemplateItemUtilsKt {
    /**
     * Read once from TemplateItems when the class initialises.
     */
    public static final Template MORE_TEMPLATE = TemplateItems.getMORE_TEMPLATE();

    public static Pair computeGridItemSize(String gridCol, float aspectRatio) {
        Intrinsics.checkNotNullParameter(gridCol, "gridCol");
        // A gridCol that does not parse as a float yields null rather than a size.
        Float floatOrNull = StringsKt.toFloatOrNull(gridCol);
        if (floatOrNull != null) {
            float floatValue = floatOrNull.floatValue();
            // Uses the full display width from system resources, not the width of any parent view.
            int i = Resources.getSystem().getDisplayMetrics().widthPixels;
            int dpToPx = PrefsStore.dpToPx(16.0f);
            int dpToPx2 = PrefsStore.dpToPx(8.0f);
            // Whole column counts subtract the 16dp spacing twice, fractional ones once
            int f = 1;
            if (floatValue == ((float) ((int) floatValue))) {
                f = 2;
            }
            // Example with 1080px width, 16dp=48px and 8dp=24px. For "2": (1080-2*48-1*24)/2 =
            // 480. For "2.5": (1080-48-2*24)/2.5 = 393.6.
            float f2 = (i - f * dpToPx - ((float) Math.ceil(floatValue) - 1) * dpToPx2) / floatValue;
            // Both values are truncated to int, and height divides the untruncated width. With
            // aspect 0.75 and width 393.6, that gives 393 by 524.
            return new Pair(Integer.valueOf((int) f2), Integer.valueOf((int) (f2 / aspectRatio)));
        }
        return null;
    }

    public static void loadThumbnail(View view, Template templateItem, int maxDimension, BooleanCallback callback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(templateItem, "templateItem");
        String cacheThumbnailName = templateItem.getCacheThumbnailName();
        File file = b_2.m(cacheThumbnailName);
        // An existing cached file goes to the callback at once as a file Uri. Only when the file
        // is absent is TemplateItems asked, with the same arguments.
        if (file.exists()) {
            callback.invoke(Uri.fromFile(file));
        } else {
            TemplateItems.loadThumbnail(view, templateItem, maxDimension, callback);
        }
    }
}
