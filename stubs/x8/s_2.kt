// Bridge: x8.s_2 stands for coil.request.SuccessResult.
package x8

typealias s_2 = coil.request.SuccessResult
