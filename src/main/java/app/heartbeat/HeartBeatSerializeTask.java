/*
 * Does heartbeat storage work while holding the controller's monitor, so reads, clears and writes
 * from different tasks do not interleave. Kind 0 drains every stored HeartBeatResult into a JSON
 * object with a heartbeats array and version "2", gzips it, Base64-encodes it and returns the
 * text. Any other kind appends the current time and user agent and returns null.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.UserAgentSource;

public final class HeartBeatSerializeTask implements Callable {
    /**
        0 - returns the stored heartbeats as a gzipped, Base64-encoded JSON string and clears them
        otherwise - stores now as the last heartbeat seen

   */
    public final int kind;
    public final HeartBeatController controller;

    public HeartBeatSerializeTask(HeartBeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0: {
                HeartBeatController controller = this.controller;
                synchronized (controller) {

                    HeartBeatStorage storage = (HeartBeatStorage) controller.storage.get();
                    ArrayList heartBeats = storage.readHeartBeats();
                    // Storage is cleared before the JSON is built, so an exception thrown later
                    // still leaves the read heartbeats removed.
                    storage.clearHeartBeats();

                    JSONArray heartBeatArray = new JSONArray();
                    for (int i = 0; i < heartBeats.size(); i++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) heartBeats.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartBeatResult.userAgent);
                        // Each entry becomes {"agent": ..., "dates": [...]}; an empty storage
                        // yields an empty heartbeats array, not null.
                        entry.put("dates", new JSONArray(heartBeatResult.usedDates));
                        heartBeatArray.put(entry);
                    }
                    JSONObject payload = new JSONObject();

                    payload.put("heartbeats", heartBeatArray);
                    payload.put("version", "2");

                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so the output is a single
                    // line using - and _ with no trailing =.
                    try (Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11)) {
                        // Gzip writes into the Base64 stream; try-with-resources closes the gzip
                        // stream first, so its trailer is encoded before Base64 flushes its final
                        // bytes.
                        try (GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    return byteStream.toString("UTF-8");
                }
            }
            default:
                HeartBeatController controller2 = this.controller;
                synchronized (controller2) {
                    ((HeartBeatStorage) controller2.storage.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentSource) controller2.publisherProvider.get()).getUserAgent());

                }

                break;
        }

        return null;
    }
}
