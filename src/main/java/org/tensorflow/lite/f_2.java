/*
 * Owns a NativeInterpreterWrapper and forwards runs to it until closed. close drops the wrapper,
 * so a second close does nothing and any later run throws IllegalStateException; finalize closes
 * it if the caller never did.
 */
package org.tensorflow.lite;

import java.io.IOException;
import java.util.HashMap;

public abstract class f_2 implements AutoCloseable {

  public NativeInterpreterWrapper a;

  public final void a(Object[] inputs, HashMap outputs) {
    if (a == null) {
      throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }
    a.run(inputs, outputs);
  }

  @Override
  public final void close() throws IOException {
    if (a != null) {
      a.close();
      a = null;
    }
  }

  @Override
  public final void finalize() throws Throwable {
    try {
      close();
    } finally {
      super.finalize();
    }
  }
}
