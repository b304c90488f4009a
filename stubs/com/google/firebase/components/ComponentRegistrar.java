// Stand-in for the Firebase SDK (firebase-components): a library's list of components (their type is the caller's).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    @SuppressWarnings("rawtypes")
    List getComponents();
}
