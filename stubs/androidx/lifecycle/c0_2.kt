// Bridge: androidx.lifecycle.c0_2 stands for androidx.lifecycle.LifecycleOwner (values come straight from LocalLifecycleOwner).
package androidx.lifecycle

typealias c0_2 = LifecycleOwner
