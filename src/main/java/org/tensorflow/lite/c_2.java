/*
 * Adds nothing to e_2; d_2 takes an instance as its options.
 */
package org.tensorflow.lite;

public final class c_2 extends e_2 {}
