// Bridge: x8.k_2 stands for coil.request.ImageRequest.
package x8

typealias k_2 = coil.request.ImageRequest
