/*
 * Yields, like a split, the ranges of input lying between successive matches that the sequence's
 * finder reports, starting from sequence.start clamped into the input. calcNext works out one
 * pending range and records the outcome in stage. hasNext and next call it lazily, so repeated
 * hasNext calls do not advance, and next hands the range out and resets stage.
 */
package app.passport.ui2

import java.util.NoSuchElementException

import jm.ComposeHelper

class RegexMatchIterator(private val sequence: DetectionResult) : Iterator<IntRange> {
    
    private var nextPosition = ComposeHelper.coerceIn(sequence.start, 0, sequence.input.length)
    private var matchCount = 0
    private var position = nextPosition
    
    /**
     * -1 means not yet computed, 0 means finished and range is null, 1 means range holds a value
     * not yet returned.
     */
    private var stage = -1
    private var range: IntRange? = null

    private fun calcNext() {
        if (nextPosition < 0) {
            stage = 0
            range = null
        } else {
            // Counting pieces against limit: with limit 2, the first call raises matchCount to 1
            // and searches; the second raises it to 2 and returns the whole tail from position to
            // the last index, then ends.
            if (sequence.limit > 0 && ++matchCount >= sequence.limit || nextPosition > sequence.input.length) {
                val end = sequence.input.lastIndex
                range = position..end
                nextPosition = -1
            } else {
                val match = sequence.finder(sequence.input, nextPosition)
                // With no further match, the rest of the input is the final range and nextPosition
                // -1 makes the next call report the end.
                if (match == null) {
                    val end = sequence.input.lastIndex
                    range = position..end
                    nextPosition = -1
                } else {
                    val (index, length) = match
                    range = ComposeHelper.until(position, index)
                    position = index + length
                    // An empty match moves the search one character on so it cannot stall.
                    nextPosition = position + (if (length == 0) 1 else 0)
                }
            }
            stage = 1
        }
    }

    override fun hasNext(): Boolean {
        if (stage == -1) {
            calcNext()
        }
        return stage == 1
    }

    override fun next(): IntRange {
        if (stage == -1) calcNext()
        if (stage == 0) throw NoSuchElementException()
        val result = range as IntRange
        range = null
        stage = -1
        return result
    }
}
