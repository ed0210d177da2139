package snapshot;

import java.util.Arrays;

/**
 * A byte array that grows on demand; a null array starts empty.
 */
public final class ByteBuilder {
    private byte[] array;

    public ByteBuilder(byte[] array) {
        this.array = array == null ? new byte[0] : array;
    }

    // Keeps the bytes already there.
    public void ensureCapacity(int capacity) {
        if (this.array.length < capacity) {
            this.array = Arrays.copyOf(this.array, capacity);
        }
    }

    public byte[] toByteArray() {
        return this.array;
    }
}
