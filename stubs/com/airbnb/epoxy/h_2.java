// Bridge: com.airbnb.epoxy.h_2 stands for the callbacks EpoxyTouchHelper's builders take (DragCallbacks / SwipeCallbacks); the holders implementing it carry the app's values, com.airbnb.epoxy.m0_2 hands the touch events on to them.
package com.airbnb.epoxy;

public interface h_2 {
}
