/*
 * Static wrappers for Android platform calls that need API level 26: creating a notification
 * channel, starting an audio focus request builder, turning off a channel's vibration and clipping
 * a canvas.
 */
package app.dispatch3;

import android.app.NotificationChannel;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.AudioFocusRequest;

public abstract class NotificationHelper {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(2);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    /**
     * clipOutPath removes the path's area from the clip, so later drawing shows only outside the
     * path.
     */
    public static void clipPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }
}
