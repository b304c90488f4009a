// Bridge: androidx.activity.o_2 stands for androidx.activity.ComponentActivity (a LifecycleOwner receiver).
package androidx.activity

typealias o_2 = ComponentActivity
