/*
 * Builds its wrapper from a mapped buffer and c_2 options, then calls b on it.
 */
package org.tensorflow.lite;

import java.nio.MappedByteBuffer;

public final class d_2 extends f_2 {
  public d_2(MappedByteBuffer bytes, c_2 options) {
    a = new NativeInterpreterWrapperExperimental(bytes, options);
    a.b();
  }
}
