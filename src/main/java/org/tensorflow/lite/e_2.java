/*
 * Provides fixed ints a = 1 and b = -1 plus two empty lists.
 */
package org.tensorflow.lite;

import java.util.ArrayList;

public abstract class e_2 {

  public final int a = 1;
  public final ArrayList c = new ArrayList();
  public final ArrayList d = new ArrayList();
  public final int b = -1;
}
