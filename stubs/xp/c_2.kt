// Bridge: xp.c_2(...) stands for the constructors of okio's sources (the InputStream source and AsyncTimeout's wrapping
// source), which hand on to okio's public calls and return okio.Source.
package xp

import java.io.InputStream
import okio.AsyncTimeout
import okio.Source
import okio.Timeout
import okio.source

/** InputStream.source() */
fun c_2(input: InputStream, @Suppress("UNUSED_PARAMETER") timeout: Timeout): Source = input.source()

/** AsyncTimeout.source(source) */
fun c_2(timeout: AsyncTimeout, source: Source): Source = timeout.source(source)
