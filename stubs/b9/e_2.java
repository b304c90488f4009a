// Bridge: b9.e_2 stands for coil.transition.Transition.Factory (the request options' transition factory).
package b9;

import coil.transition.Transition;

public interface e_2 extends Transition.Factory {
}
