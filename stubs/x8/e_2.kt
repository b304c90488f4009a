// Bridge: x8.e_2 stands for coil.request.Disposable.
package x8

typealias e_2 = coil.request.Disposable
