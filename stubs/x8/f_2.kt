// Bridge: x8.f_2 stands for coil.request.ErrorResult.
package x8

typealias f_2 = coil.request.ErrorResult
