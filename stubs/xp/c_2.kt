// Bridge: xp.c_2 stands for okio's sources (the InputStream source and AsyncTimeout's wrapping source); values are
// okio.Source, and the two constructors hand on to okio's public calls.
package xp

import java.io.InputStream
import okio.AsyncTimeout
import okio.Source
import okio.Timeout
import okio.source

typealias c_2 = Source

/** InputStream.source() */
fun c_2(input: InputStream, @Suppress("UNUSED_PARAMETER") timeout: Timeout): Source = input.source()

/** AsyncTimeout.source(source) */
fun c_2(timeout: AsyncTimeout, source: Source): Source = timeout.source(source)
