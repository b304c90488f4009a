/*
 * Persists encoded events as files inside per-session directories and keeps each directory at or
 * below a configured count by deleting files past that limit. It also lists report files from
 * three directories, putting priority and pending reports ahead of plain ones. Directories come
 * from fileStore, the per-session limit from settings, and the current session id from
 * sessionStore. A per-instance counter makes each event file name distinct within one instance.
 */
package app.events2;

import app.compare.ComparatorSwitch;
import app.dispatch4.QualityLevel;
import app.reports.EnhanceVideoProcessor;
import app.reports.SessionSettings;
import app.sessions.ErrorFlowCollector;
import app.state2.ProcessCropResult;
import app.text.ListHashing;
import com.facebook.internal.j0_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int maxEventFiles = 15;
    public static final ProcessCropResult serializer = new ProcessCropResult();
    public static final QualityLevel fileComparator = new QualityLevel(1);
    public static final j0_2 fileFilter = new j0_2(7);
    /**
     * Starts at 0 for each EventStore and is shared by all sessions it writes, so the numbers
     * within one session directory can skip values.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final AddTextMenuListener fileStore;
    public final SessionSettings settings;
    public final ErrorFlowCollector sessionStore;

    public EventStore(AddTextMenuListener fileStore, SessionSettings settingsProvider, ErrorFlowCollector sessionDataProvider) {
        this.fileStore = fileStore;
        this.settings = settingsProvider;
        this.sessionStore = sessionDataProvider;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Reads in 8192-byte chunks until read returns 0 or -1, buffers the whole file in memory, then
     * decodes it as UTF-8. The stream closes even when reading throws.
     */
    public static String readFile(File input) throws IOException {
        byte[] buf = new byte[8192];
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(input)) {
            while (true) {
                int bytesRead = fis.read(buf);
                if (bytesRead <= 0) {
                    break;
                }
                content.write(buf, 0, bytesRead);
            }
            return new String(content.toByteArray(), UTF8);
        }
    }

    /**
     * FileOutputStream replaces any existing content, and the writer still closes when writing
     * throws.
     */
    public static void writeFile(File file, String str) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(str);
        }
    }

    public final ArrayList listSessionFiles() {
        ArrayList pendingEvents = new ArrayList();
        pendingEvents.addAll(AddTextMenuListener.toList(this.fileStore.priorityReportsDir.listFiles()));
        pendingEvents.addAll(AddTextMenuListener.toList(this.fileStore.pendingReportsDir.listFiles()));
        // Priority and pending files are sorted together, while plain reports are sorted
        // separately and appended. As a result, every priority or pending file precedes every
        // plain report.
        Collections.sort(pendingEvents, fileComparator);
        List<File> more = AddTextMenuListener.toList(this.fileStore.reportsDir.listFiles());
        Collections.sort(more, fileComparator);
        pendingEvents.addAll(more);
        return pendingEvents;
    }

    public final void persistEvent(EnhanceVideoProcessor event, String path, boolean priority) {
        int maxCachedEvents = this.settings.getSettings().sessionData.maxEvents;
        String data = ProcessCropResult.encoder.encode(event);
        int eventNumber = this.eventCounter.getAndIncrement();
        // The counter is zero-padded to ten digits, so 42 becomes 0000000042. Only priority events
        // get the underscore suffix.
        String fileName = ListHashing.concat("event", String.format(Locale.US, "%010d", new Object[]{Integer.valueOf(eventNumber)}), priority ? "_" : "");
        try {
            writeFile(this.fileStore.getSessionFile(path, fileName), data);
            String str = (String) this.sessionStore.sessionId;
            // The session id file is rewritten on every event, and only when sessionStore holds a
            // non-null id.
            if (str != null) {
                writeFile(this.fileStore.getSessionFile(path, "app-quality-session-id"), str);
            }
        } catch (IOException e) {
            // write failures are ignored
        }
        // Trimming runs even when the writes above failed.
        j0_2 sessionFilter = new j0_2(6);
        File sessionDir = new File(this.fileStore.sessionsDir, path);
        sessionDir.mkdirs();
        List<File> sessionFiles = AddTextMenuListener.toList(sessionDir.listFiles(sessionFilter));
        Collections.sort(sessionFiles, new ComparatorSwitch(28));
        // With maxCachedEvents 3 and five matching files, the first two in ComparatorSwitch order
        // are deleted and the loop returns at the third. A limit of 0 or less deletes them all.
        int remainingFiles = sessionFiles.size();
        // drop the oldest files beyond the configured limit
        for (File sessionFile : sessionFiles) {
            if (remainingFiles <= maxCachedEvents) {
                return;
            }
            AddTextMenuListener.recursiveDelete(sessionFile);
            remainingFiles--;
        }
    }
}
