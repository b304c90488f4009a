/*
 * TensorBuffer of 32-bit floats, with the element size taken from DataType.FLOAT32. loadFloats
 * copies a float array into the direct buffer from position 0. It throws IllegalArgumentException
 * unless the array length equals the product of the given shape and that shape equals the buffer's
 * own.
 */
package ml.tensor;

import java.nio.Buffer;
import java.util.Arrays;

import org.tensorflow.lite.DataType;

public final class FloatTensorBuffer extends TensorBuffer {
    public static final DataType dataType = DataType.FLOAT32;
    @Override
    public int getElementSize() {
        return dataType.byteSize();
    }

    public void loadFloats(float[] src, int[] shape) {
        if (src.length != flatSize(shape)) {
            throw new IllegalArgumentException("The size of the array to be loaded does not match the specified shape.");
        }

        ensureWritable();
        if (!Arrays.equals(shape, this.shape)) {
            throw new IllegalArgumentException();
        }
        this.shape = shape.clone();
        ((Buffer) this.buffer).rewind();
        // The float view takes the byte buffer's native order, and rewind makes it start at byte
        // 0.
        this.buffer.asFloatBuffer().put(src);
    }

    /**
     * super calls getElementSize during construction, which works because that method reads only
     * the static dataType.
     */
    public FloatTensorBuffer(int[] shape) {
        super(shape);
    }
}
