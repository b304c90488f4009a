// Bridge: androidx.lifecycle.p_2 stands for androidx.lifecycle.Lifecycle.Event (values come straight from the lifecycle).
package androidx.lifecycle

typealias p_2 = Lifecycle.Event
