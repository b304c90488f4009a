/*
 * Wraps single Android platform calls, plus a few calls on VideoPlayerView and WebSettings, in
 * static methods so callers reach them through one class. The notification methods come in get and
 * create pairs that share a channel id, so a caller can look a channel up first and build it only
 * when the lookup finds nothing.
 */
package com.facebook.stetho.inspector.elements.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.webkit.WebSettings;

import com.unity3d.services.ads.video.VideoPlayerView;

public abstract class NotificationChannelHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // NotificationManager returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String string) {
        // Uses the same id as the lookup above; importance 4 is
        // NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", string, 4);
    }

    public static Intent registerReceiverUnexported(Context context, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED; with a null receiver nothing is registered, and
        // the call only returns the current sticky broadcast that matches the filter, or null.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createOfflineChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
    }

    public static void clipOutRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

    public static void clipOutRectF(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(0);
    }

    public static void disableAudioFocus(VideoPlayerView videoPlayerView) {
        videoPlayerView.setAudioFocusRequest(2);
    }

    public static void doNothing() {
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static NotificationChannel createChannel(String string, String charSequence, int n) {
        // The cast selects the constructor that takes a CharSequence name; n is passed through as
        // the importance level.
        return new NotificationChannel(string, (CharSequence)charSequence, n);
    }
}
