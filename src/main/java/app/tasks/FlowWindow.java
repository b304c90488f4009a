/*
 * Holds state for one of two uses, chosen by the constructor, and each method casts the fields to
 * the form it expects. In the flow form, writeAll spends a byte budget limited by both this window
 * and the OutboundFlow's connection window. writeData splits that budget into frames no longer
 * than the frame writer allows, shrinks both windows and lowers the transport's queued byte count,
 * and signals readiness when that count drops below a threshold. In the trie-node form, buffer and
 * pendingRunnable start at the root and source holds an int array; reset and shouldSkip work only
 * on this form.
 */
package app.tasks;

import bytes.DataBuffer;

import emojidata.MetadataEntry;

import framing.FrameWriter;

import stream.ClientTransportState;
import stream.TransportState;

import support.OutboundFlow;

import wire.FlowStream;
import wire.StreamState;

import writes.WriteStatus;

import java.io.IOException;
import java.util.Arrays;

public final class FlowWindow {
    public int mark;
    public final Object source;
    public final Object buffer;
    public boolean flagged = false;
    /**
     * Holds the streamId argument in the flow form; in the trie-node form it starts at 1 and reset
     * sets it back to 1.
     */
    public int state;
    public int windowSize;
    public Object allocation;
    /**
     * In the trie-node form this is the current node, which reset returns to the root; writeAll
     * runs whatever it holds as a Runnable once the buffer drains.
     */
    public EmojiTrieNode pendingRunnable;

    public FlowWindow(OutboundFlow outboundFlow, int streamId, int windowSize, FlowStream stream) {
        this.source = outboundFlow;
        this.buffer = new DataBuffer();
        this.state = streamId;
        this.windowSize = windowSize;
        this.allocation = stream;
    }

    public FlowWindow(EmojiTrieNode root, boolean flagged, int[] excluded) {
        this.state = 1;
        this.buffer = root;
        this.pendingRunnable = root;
        this.flagged = flagged;
        this.source = excluded;
    }

    public final boolean hasPendingData() {
        if (((DataBuffer)this.buffer).size <= 0L) return false;
        return true;
    }

    /**
     * n may be negative, which is how writeData spends window, and only positive n is checked:
     * with windowSize 100 and n = Integer.MAX_VALUE - 50, MAX - n is 50, which is below 100, so it
     * throws.
     */
    public final int increaseWindow(int n) {
        if (n > 0 && Integer.MAX_VALUE - n < this.windowSize) {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.state);
        }
        this.windowSize += n;
        return this.windowSize;
    }

    public final void reset() {
        this.state = 1;
        this.pendingRunnable = (EmojiTrieNode)this.buffer;
        this.mark = 0;
    }

    /**
     * Skips when the glyph metadata's entry at offset(6) is present and its byte is non-zero, or
     * when windowSize equals 65039. Otherwise it skips only if flagged and either source is null
     * or the glyph's first code point is not found in source; binarySearch needs that array sorted
     * ascending.
     */
    public final boolean shouldSkip() {
        MetadataEntry entry = this.pendingRunnable.glyph.metadata();
        int offset = entry.offset(6);
        if (offset != 0 && entry.buffer.get(offset + entry.position) != 0) {
            return true;
        }
        if (this.windowSize == 65039) {
            return true;
        }
        if (!this.flagged) return false;
        if ((Object)this.source == null) {
            return true;
        }
        if (!(Arrays.binarySearch((int[])this.source, this.pendingRunnable.glyph.codepointAt(0)) < 0)) return false;
        return true;
    }

    /**
     * A stream window of 10000 with a connection window of 4000 gives 4000, so a stream can never
     * outrun the connection.
     */
    public final int getAvailableWindow() {
        return Math.min(this.windowSize, ((FlowWindow)((OutboundFlow)this.source).connectionWindow).windowSize);
    }

    /**
     * The do-while runs at least once, so n = 0 still sends one empty frame, which is marked last
     * when endOfStream is set and the buffer is empty. Each pass takes min(n, maxDataLength) bytes
     * and charges both windows before writing.
     */
    public final void writeData(int n, DataBuffer dataBuffer, boolean endOfStream) {
        do {
            int min = Math.min(n, ((FrameWriter)((OutboundFlow)this.source).frameWriter).maxDataLength());
            FlowWindow connectionWindow = (FlowWindow)((OutboundFlow)this.source).connectionWindow;
            int delta = -min;
            connectionWindow.increaseWindow(delta);
            this.increaseWindow(delta);
            boolean becameReady;
            try {
                long size = dataBuffer.size;
                long length = min;
                becameReady = false;
                // Only a frame that carries exactly the bytes still buffered can end the stream;
                // earlier chunks of a larger buffer go out without the end flag.
                boolean lastFrame = size == length && endOfStream;
                ((FrameWriter)((OutboundFlow)this.source).frameWriter).data(this.state, min, dataBuffer, lastFrame);
            }
            catch (IOException iOException) {
                // Both windows have already been reduced for this chunk when the unchecked
                // exception leaves.
                throw new RuntimeException(iOException);
            }
            TransportState transportState = (TransportState)(StreamState)this.allocation;
            synchronized (transportState.lock) {
                com.bumptech.glide.f_2.D(transportState.allocated, "onStreamAllocated was not called, but it seems the stream is active");
                int queued = transportState.queuedBytes;
                // Readiness fires only on the crossing. 40000 queued minus a 16384 chunk gives
                // 23616, which crosses below 32768 and fires; starting at 20000, the count was
                // already below and nothing fires.
                boolean wasBelowThreshold = queued < 32768;
                boolean isBelowThreshold = (transportState.queuedBytes = queued - min) < 32768;
                if (!wasBelowThreshold && isBelowThreshold) {
                    becameReady = true;
                }
            }
            // isReady is re-read under the lock, but onReady is called after the lock is released.
            if (becameReady) {
                boolean ready;
                synchronized (transportState.lock) {
                    ready = transportState.isReady();
                }
                if (ready) {
                    ((ClientTransportState)transportState).listener.onReady();
                }
            }
            n -= min;
        } while (n > 0);
    }

    /**
     * n is this call's byte budget and n2 counts the bytes sent. With a budget of 100, both
     * windows at 60 and 80 bytes buffered, 60 bytes go out without end of stream; the window is
     * then 0, so the loop stops with 20 bytes still buffered.
     */
    public final void writeAll(int n, WriteStatus writeStatus) {
        int n3 = Math.min(n, this.getAvailableWindow());
        int n2 = 0;
        for (; this.hasPendingData() && n3 > 0; n3 = Math.min(n - n2, this.getAvailableWindow())) {
            DataBuffer dataBuffer = (DataBuffer)this.buffer;
            long l = dataBuffer.size;
            // When the chunk covers the whole buffer, end of stream comes from flagged; a partial
            // write never ends the stream.
            if ((long)n3 >= l) {
                n2 += (int)l;
                this.writeData((int)l, dataBuffer, this.flagged);
            } else {
                n2 += n3;
                this.writeData(n3, dataBuffer, false);
            }
            ++writeStatus.writeCount;
        }
        // The pending object runs only once the buffer is fully drained, and it is cleared so it
        // cannot run a second time.
        if (this.hasPendingData()) return;
        Runnable runnable = (Runnable)(Object)this.pendingRunnable;
        if (runnable == null) return;
        runnable.run();
        this.pendingRunnable = null;
    }
}
