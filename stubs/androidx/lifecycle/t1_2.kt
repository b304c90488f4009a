// Bridge: androidx.lifecycle.t1_2 stands for androidx.lifecycle.ViewModelStore (values come straight from the owner).
package androidx.lifecycle

typealias t1_2 = ViewModelStore
