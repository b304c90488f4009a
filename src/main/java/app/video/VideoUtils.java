/*
 * Helpers for the video tools: formatting a millisecond position as an FFmpeg-style timestamp and
 * creating a uniquely named temporary .mp4 under the app's files directory. File creation errors,
 * checked ones included, are rethrown unchanged without being wrapped.
 */
package app.video;

import android.content.Context;

import formatting.ListHashing;

import java.io.File;
import java.util.Formatter;

import strings.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class VideoUtils {
    /**
     * Example: 3723456 ms gives whole seconds 3723 and millis 456, so hours 1, minutes 2, seconds
     * 3 yields "1:02:03.456"; 65500 ms has no hour and yields "01:05.500". Floats hold whole
     * milliseconds exactly only up to 2^24, about 4.6 hours.
     */
    public static final String formatTime(float timeMs) {
        int i = (int) (timeMs / 1000);
        int millis = (int) (timeMs % 1000.0f);
        int seconds = i % 60;
        int minutes = (i / 60) % 60;
        int hours = i / 3600;
        Formatter formatter = new Formatter();
        // The hour field appears only when non-zero and is not zero-padded.
        if (hours > 0) {
            String string = formatter.format("%d:%02d:%02d.%03d", Integer.valueOf(hours),
                    Integer.valueOf(minutes), Integer.valueOf(seconds), Integer.valueOf(millis)).toString();
            Intrinsics.checkNotNull(string);
            return string;
        }
        String string2 = formatter.format("%02d:%02d.%03d", Integer.valueOf(minutes),
                Integer.valueOf(seconds), Integer.valueOf(millis)).toString();
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    public static File createTempVideoFile(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // The current time makes the prefix distinct per millisecond, and createTempFile adds
            // its own random part, so files created in the same millisecond still get distinct
            // names.
            String fileName = ListHashing.concat(
                    "temp_file_", String.valueOf(System.currentTimeMillis()));
            File fileT = new File(EventNameBuilder.concat(
                    context.getFilesDir().getAbsolutePath(), "/video_enhancer"));
            // Only the last directory level is created here; the files directory itself must
            // already exist.
            if (!fileT.exists()) {
                fileT.mkdir();
            }
            File tempFile = File.createTempFile(fileName, ".mp4", fileT);
            Intrinsics.checkNotNullExpressionValue(tempFile, "createTempFile(...)");
            return tempFile;
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw is never reached; it lets the method
            // compile without a return value on this path.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
