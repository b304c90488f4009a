// Bridge: v4.c_2 stands for androidx.lifecycle.viewmodel.CreationExtras; call sites use its real members.
package v4

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
