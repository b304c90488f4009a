// Bridge: xp.b_2 stands for okio.Sink.
package xp

typealias b_2 = okio.Sink
