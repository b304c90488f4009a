/*
 * Holds thumb size constants converted from dp to pixels once, at class load, and formats a
 * millisecond time as a clock string.
 */
package app.trimmer;

import java.util.Formatter;

import prefs.PrefsStore;

public abstract class TimeFormatter {

    public static final int MIDDLE_THUMB_WIDTH = PrefsStore.dpToPx(6f);
    public static final int THUMB_WIDTH = PrefsStore.dpToPx(20f);
    public static final int THUMB_HEIGHT = PrefsStore.dpToPx(50f);

    public static String formatTime(long timeMs) {
        // Truncates to whole seconds. For example, 3725400 ms gives 1:02:05 and 65999 ms gives
        // 01:05. Hours are not zero-padded and appear only from one hour up.
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter formatter = new Formatter();
        if (hours > 0) {
            String result = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            return result;
        } else {
            String result = formatter.format("%02d:%02d", minutes, seconds).toString();
            return result;
        }
    }
}
