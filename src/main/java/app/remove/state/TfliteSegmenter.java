/*
 * Wraps a TensorFlow Lite model that gives a yes or no answer for a bitmap. The constructor loads
 * the model from the app's assets only when segmentationEnabled is true, and it logs any failure
 * instead of throwing. loadModel maps the asset, builds the interpreter (with the NNAPI delegate
 * where possible) and runs one prediction on a blank image. predict scales the input to the model
 * size, fills the input tensor and compares the second output score with a threshold.
 */
package app.remove.state;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Build;

import app.core.BooleanHolder;
import app.core.NnApiDelegateWrapper;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

import ml.tensor.FloatTensorBuffer;

import org.tensorflow.lite.Interpreter;

import kotlin.Lazy;

public final class TfliteSegmenter {
   public final Context context;
   /**
    * Side length of the square model input. Both the warm-up bitmap and every scaled input use it,
    * so 384 means 384 by 384 pixels.
    */
   public final int inputSize = 384;
   /**
    * Null until loadModel builds it. While it is null, predict returns TRUE without running
    * inference.
    */
   public Interpreter interpreter;
   /**
    * Read in the constructor and at the start of every predict call. When false, no model is
    * loaded and predict returns null.
    */
   public final Lazy segmentationEnabled;

   public TfliteSegmenter(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.segmentationEnabled = com.bumptech.glide.d_2.j0(Modifier2.instance);
      if ((Boolean)this.segmentationEnabled.getValue()) {
         try {
            this.loadModel("text-cls_mobilenetv2_384_fp32_compose_input-fp16_tf.tflite");
         } catch (Exception e) {
            AppLogger.instance.logError(e);
         }
      }
   }

   public final void loadModel(String fileName) {
      MappedByteBuffer modelBuffer;
      try {
         AssetFileDescriptor descriptor = this.context.getAssets().openFd(fileName);
         Intrinsics.checkNotNullExpressionValue(descriptor, "openFd(...)");
         FileChannel channel = (new FileInputStream(descriptor.getFileDescriptor())).getChannel();
         long startOffset = descriptor.getStartOffset();
         long declaredLength = descriptor.getDeclaredLength();
         // The model is memory-mapped read-only from the asset's start offset and declared length.
         // An IOException leaves the buffer null, which becomes a RuntimeException below.
         modelBuffer = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
      } catch (IOException e) {
         e.printStackTrace();
         modelBuffer = null;
      }

      if (modelBuffer == null) {
         throw new RuntimeException("Error reading model file");
      }

      Interpreter.Options options = new Interpreter.Options();
      // The NNAPI delegate is tried only on API level 28 or later. If creating or adding it
      // throws, the interpreter is built without it.
      if (Build.VERSION.SDK_INT >= 28) {
         try {
            BooleanHolder delegateOptions = new BooleanHolder();
            delegateOptions.value = Boolean.TRUE;
            NnApiDelegateWrapper delegate = new NnApiDelegateWrapper(delegateOptions);
            options.addDelegate(delegate);
            System.out.println("[LOG] Use NNAPI delegate");
         } catch (Exception e) {
            System.out.println("[LOG] Use NNAPI delegate failed");
         }
      }

      this.interpreter = new Interpreter(modelBuffer, options);
      int size = this.inputSize;
      Bitmap warmUpBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(warmUpBitmap, "createBitmap(...)");
      // The warm-up result is discarded. This call goes through predict's checks, so it runs
      // inference only while segmentationEnabled is true.
      this.predict(warmUpBitmap, 0.5F);
   }

   public final Boolean predict(Bitmap inputBitmap, float threshold) {
      Intrinsics.checkNotNullParameter(inputBitmap, "inputBitmap");
      if (!(Boolean)this.segmentationEnabled.getValue()) {
         return null;
      }

      Interpreter interpreter = this.interpreter;
      if (interpreter == null) {
         return Boolean.TRUE;
      }

      int size = this.inputSize;
      Bitmap scaled = Bitmap.createScaledBitmap(inputBitmap, size, size, true);
      Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
      Bitmap bitmap = scaled.copy(Bitmap.Config.ARGB_8888, true);
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // With size 384, planeSize is 147456 and input holds 442368 floats. The pixel at index i
      // puts red at i, green at i + 147456 and blue at i + 294912, each as an unscaled 0 to 255
      // value.
      int planeSize = width * height;
      int[] pixels = new int[planeSize];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      float[] input = new float[width * 3 * height];
      // Store the pixels as separate R, G and B planes
      for (int y = 0; y < height; y++) {
         for (int x = 0; x < width; x++) {
            int index = y * width + x;
            int pixel = pixels[index];
            input[index] = (float)(pixel >> 16 & 255);
            input[index + planeSize] = (float)(pixel >> 8 & 255);
            input[planeSize * 2 + index] = (float)(pixel & 255);
         }
      }

      Object[] inputs = new Object[1];
      FloatTensorBuffer tensor = new FloatTensorBuffer(new int[]{1, size, size, 3});
      tensor.loadFloats(input, tensor.shape);
      inputs[0] = tensor.buffer;
      Intrinsics.checkNotNullExpressionValue(inputs[0], "getBuffer(...)");
      HashMap outputs = new HashMap<>();
      // Output 0 is a 1 by 2 array of scores, and the result is true when the score at index 1 is
      // greater than the threshold. With a threshold of 0.5, a score of 0.7 gives true and 0.5
      // gives false.
      outputs.put(0, new float[][]{new float[2]});
      interpreter.runForMultipleInputsOutputs(inputs, outputs);
      float[][] output = (float[][])outputs.get(0);
      Intrinsics.checkNotNull(output);
      return output[0][1] > threshold;
   }
}
