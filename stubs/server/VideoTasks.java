// API server stand-in, video enhancement (api/video/v1/tasks): a task takes the uploaded MP4 (PUT to its signed url) and
// serves an enhanced copy worked out from it: every frame (a JPEG sample) scaled up to the quality asked, levels stretched.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class VideoTasks {
    /** A task: its quality (zoom_factor: FHD or 2K), creation time, upload time and result. */
    static final class Task {
        String quality;
        long createdAt;
        Long uploadedAt;
        byte[] result;
    }

    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private int counter;

    /** POST api/video/v1/tasks (form zoom_factor, push_notification_token): a new task with the url to upload to. */
    String create(String base, String form) {
        Task t = new Task();
        for (String kv : form.split("&")) if (kv.startsWith("zoom_factor=")) t.quality = java.net.URLDecoder.decode(kv.substring(12), StandardCharsets.UTF_8);
        t.createdAt = System.currentTimeMillis();
        String id = "video-" + (++counter);
        tasks.put(id, t);
        return "{\"task_id\":" + ApiServerStandIn.q(id) + ",\"upload_signed_url\":" + ApiServerStandIn.q(base + "/uploads/" + id)
                + ",\"status\":\"pending\",\"created_at\":" + t.createdAt + ",\"progress\":0}";
    }

    /** PUT uploads/ID: the video; the enhanced one is worked out at once. */
    String upload(String id, byte[] video) throws IOException {
        Task t = tasks.get(id);
        if (t == null) return null;
        // FHD: the short side becomes 1080 px; 2K: 1440 px.
        int shortSide = "2K".equals(t.quality) ? 1440 : 1080;
        List<byte[]> frames = new ArrayList<>();
        int[] size = new int[2];
        for (byte[] f : samples(video)) {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(f));
            BufferedImage out = ApiServerStandIn.stretch(ApiServerStandIn.scale(img, shortSide / (float) Math.min(img.getWidth(), img.getHeight())));
            BufferedImage rgb = new BufferedImage(out.getWidth(), out.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.getGraphics().drawImage(out, 0, 0, null);
            ByteArrayOutputStream jpg = new ByteArrayOutputStream();
            ImageIO.write(rgb, "jpg", jpg);
            frames.add(jpg.toByteArray());
            size[0] = rgb.getWidth();
            size[1] = rgb.getHeight();
        }
        t.result = mp4(frames, size[0], size[1], durationMs(video));
        t.uploadedAt = System.currentTimeMillis();
        return "{}";
    }

    /** GET api/video/v1/tasks/ID: processing until the upload came, then completed with the result's url. */
    String status(String base, String id) {
        Task t = tasks.get(id);
        if (t == null) return null;
        boolean done = t.result != null;
        return "{\"task_id\":" + ApiServerStandIn.q(id) + ",\"upload_signed_url\":" + ApiServerStandIn.q(base + "/uploads/" + id)
                + ",\"quality\":" + ApiServerStandIn.q(t.quality) + ",\"created_at\":" + t.createdAt
                + ",\"status\":" + (done ? "\"completed\"" : "\"processing\"") + ",\"progress\":" + (done ? 100 : 10)
                + (t.uploadedAt != null ? ",\"upload_video_at\":" + t.uploadedAt : "")
                + (done ? ",\"ai_completed_at\":" + t.uploadedAt + ",\"download_signed_url\":" + ApiServerStandIn.q(base + "/videos/" + id + ".mp4") : "") + "}";
    }

    /** GET videos/ID.mp4: the enhanced video. */
    byte[] result(String id) {
        Task t = tasks.get(id);
        return t == null ? null : t.result;
    }

    // ------------------------------------------------------------ MP4 (ISO BMFF), one video track of JPEG samples

    /** An MP4 of the frames (JPEG each) spread evenly over durationMs, as an H.263 ('s263') track of width x height. */
    public static byte[] mp4(List<byte[]> frames, int width, int height, long durationMs) {
        int n = frames.size();
        ByteBuffer stsz = ByteBuffer.allocate(12 + 4 * n).putInt(0).putInt(0).putInt(n);
        for (byte[] f : frames) stsz.putInt(f.length);
        byte[] ftyp = box("ftyp", ByteBuffer.allocate(16).put(ascii("isom")).putInt(512).put(ascii("isommp41")).array());
        byte[] moov = null;
        for (int pass = 0; pass < 2; pass++) { // the chunk offset depends on moov's own size
            int offset = ftyp.length + (moov == null ? 0 : moov.length) + 8;
            byte[] entry = box("s263", cat(ByteBuffer.allocate(78).putInt(0).putShort((short) 0).putShort((short) 1).put(new byte[16])
                    .putShort((short) width).putShort((short) height).putInt(0x480000).putInt(0x480000).putInt(0).putShort((short) 1)
                    .put(new byte[32]).putShort((short) 24).putShort((short) -1).array(), box("d263", new byte[] {0, 0, 0, 0, 0, 10, 0})));
            byte[] stbl = box("stbl", cat(full("stsd", cat(int32(1), entry)), full("stts", cat(int32(1), int32(n), int32((int) (durationMs / Math.max(n, 1))))),
                    full("stsc", cat(int32(1), int32(1), int32(n), int32(1))), box("stsz", stsz.array()), full("stco", cat(int32(1), int32(offset)))));
            byte[] minf = box("minf", cat(box("vmhd", new byte[] {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0}),
                    box("dinf", full("dref", cat(int32(1), box("url ", int32(1))))), stbl));
            byte[] mdia = box("mdia", cat(full("mdhd", ByteBuffer.allocate(20).putInt(0).putInt(0).putInt(1000).putInt((int) durationMs).putShort((short) 0x55c4).array()),
                    full("hdlr", cat(int32(0), ascii("vide"), new byte[12], ascii("Video\0"))), minf));
            byte[] tkhd = ByteBuffer.allocate(84).putInt(3).putInt(0).putInt(0).putInt(1).putInt(0).putInt((int) durationMs).put(new byte[16])
                    .put(matrix()).putInt(width << 16).putInt(height << 16).array();
            byte[] mvhd = ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) durationMs).putInt(0x10000)
                    .putShort((short) 0x100).put(new byte[10]).put(matrix()).put(new byte[24]).putInt(2).array();
            moov = box("moov", cat(box("mvhd", mvhd), box("trak", cat(box("tkhd", tkhd), mdia))));
        }
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        for (byte[] f : frames) mdat.writeBytes(f);
        return cat(ftyp, moov, box("mdat", mdat.toByteArray()));
    }

    /** The samples of such an MP4's track (stsz sizes from the stco offset on). */
    public static List<byte[]> samples(byte[] mp4) {
        ByteBuffer stsz = find(mp4, "stsz"), stco = find(mp4, "stco");
        List<byte[]> out = new ArrayList<>();
        int n = stsz.getInt(8), at = stco.getInt(8);
        for (int i = 0; i < n; i++) {
            int size = stsz.getInt(12 + 4 * i);
            byte[] f = new byte[size];
            System.arraycopy(mp4, at, f, 0, size);
            out.add(f);
            at += size;
        }
        return out;
    }

    /** The movie's duration (mvhd, version 0) in ms. */
    static long durationMs(byte[] mp4) {
        ByteBuffer mvhd = find(mp4, "mvhd");
        return mvhd.getInt(16) * 1000L / mvhd.getInt(12);
    }

    /** The payload of the first box of that type, searching the container boxes. */
    private static ByteBuffer find(byte[] data, String type) {
        return find(ByteBuffer.wrap(data), type);
    }

    private static ByteBuffer find(ByteBuffer b, String type) {
        while (b.remaining() >= 8) {
            int size = b.getInt();
            String t = new String(new byte[] {b.get(), b.get(), b.get(), b.get()}, StandardCharsets.US_ASCII);
            ByteBuffer payload = b.slice(b.position(), size - 8);
            if (t.equals(type)) return payload;
            if ("moov trak mdia minf stbl".contains(t)) {
                ByteBuffer inner = find(payload, type);
                if (inner != null) return inner;
            }
            b.position(b.position() + size - 8);
        }
        return null;
    }

    private static byte[] box(String type, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length).put(ascii(type)).put(payload).array();
    }

    /** A full box: version 0, flags 0. */
    private static byte[] full(String type, byte[] payload) {
        return box(type, cat(int32(0), payload));
    }

    private static byte[] matrix() {
        return ByteBuffer.allocate(36).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000).array();
    }

    private static byte[] int32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
