// Bridge: androidx.lifecycle.o1_2 stands for androidx.lifecycle.ViewModel (values come straight from ViewModelProvider).
package androidx.lifecycle

typealias o1_2 = ViewModel
