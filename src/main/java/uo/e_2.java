package uo;

import to.l0_2;
import to.z1_2;

/**
 * Abstract type joining z1_2 and l0_2 with no added members.
 */
public abstract class e_2 extends z1_2 implements l0_2 {
}
