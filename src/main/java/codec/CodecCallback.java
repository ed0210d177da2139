package codec;

import java.util.ArrayDeque;

/**
 * The codec's callback state: flushes still to complete and the input buffers it may fill.
 */
public final class CodecCallback {
    public final Object lock = new Object();
    public boolean shutdown;
    public long pendingFlushes;
    public IllegalStateException pendingException;
    public final ArrayDeque<Integer> availableBuffers = new ArrayDeque<>();

    // Buffers announced before the flush are no longer valid.
    public void completeFlush() {
        this.availableBuffers.clear();
    }
}
