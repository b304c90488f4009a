/*
 * Declares a Closeable that also exposes one long-returning method, X.
 */
package org.tensorflow.lite;

import java.io.Closeable;

public interface b_2 extends Closeable {
  long X();
}
