/*
 * Base for typed tensor buffers: it holds a shape and a direct, native-order ByteBuffer sized to
 * element size times element count. The constructor rejects negative dimensions and allocates from
 * the dimension product. ensureWritable replaces a read-only buffer with a writable copy before a
 * subclass writes into it.
 */
package ml.tensor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class TensorBuffer {
    public ByteBuffer buffer;
    public int[] shape;
    public int numElements = (-1);
    public abstract int getElementSize();

    public TensorBuffer(int[] shape) {
        if(shape.length != 0){
            for (int s : shape){
                if (s < 0){
                    throw new IllegalArgumentException("Values in TensorBuffer shape should be non-negative.");
                }
            }
        }
        int newNumElements = flatSize(shape);
        this.shape = shape.clone();
        // numElements starts at -1, so any non-negative count differs and triggers the allocation.
        if(this.numElements != newNumElements){
            this.numElements = newNumElements;
            this.buffer = ByteBuffer.allocateDirect(this.getElementSize() * newNumElements);
            this.buffer.order(ByteOrder.nativeOrder());
        }
    }
    /**
     * Multiplies the dimensions, so {2,3,4} gives 24, an empty shape gives 1 and any zero
     * dimension gives 0. The int product wraps on overflow.
     */
    public static int flatSize(int[] shape) {
        if (shape == null) {
            throw new NullPointerException("Shape cannot be null.");
        }
        int prod = 1;
        for (int s : shape) {
            prod *= s;
        }
        return prod;
    }

    /**
     * Copies the bytes from the current position to the limit into a new direct buffer with the
     * same byte order, then rewinds the copy for writing.
     */
    public final synchronized void ensureWritable() {
        if (!buffer.isReadOnly()) return;
        final ByteBuffer copy = ByteBuffer.allocateDirect(buffer.capacity());
        copy.order(buffer.order());
        copy.put(buffer);
        ((Buffer) copy).rewind();
        buffer = copy;
    }
}
