/*
 * Iterator with two modes chosen by the constructor: kind 0 pulls values from a GeneratorSource
 * until it yields null, and kind 1 walks a Modifier2 sequence between its start and end index.
 */
package sequence

import com.airbnb.epoxy.GeneratorSource
import kotlin.NoSuchElementException

class SequenceIterator : Iterator<Any?> {
    override fun hasNext(): Boolean {
        if (kind == 0) {
            if (index < 0) fetchNext()
            return index == 1
        } else {
            skipToStart()
            return index < (source as Modifier2).endIndex && (current as Iterator<*>).hasNext()
        }
    }

    val kind: Int
    val source: Sequence<*>
    /**
     * In kind 0, index is -2 before the first fetch, -1 when a fetch is pending, 0 when finished
     * and 1 when current holds the next value; in kind 1 it counts the elements consumed from the
     * inner iterator.
     */
    var index: Int = 0
    var current: Any? = null

    constructor(source: GeneratorSource) {
        this.kind = 0
        this.source = source
        this.index = -2
    }

    constructor(source: Modifier2) {
        this.kind = 1
        this.source = source
        this.index = 0
        this.current = source.sequence.iterator()
    }

    override fun next(): Any? {
        if (kind == 0) {
            if (index < 0) fetchNext()
            if (index == 0) throw NoSuchElementException()
            val v = current
            index = -1
            return v
        } else {
            skipToStart()
            if (index >= (source as Modifier2).endIndex) throw NoSuchElementException()
            index++
            return (current as Iterator<*>).next()
        }
    }

    fun fetchNext() {
        val src = source as GeneratorSource
        // The first fetch calls supplier(), and later ones derive the next value from the previous
        // one, which is non-null because index was 1.
        val next = if (index == -2) src.supplier() else src.next(current!!)
        current = next
        index = if (next == null) 0 else 1
    }

    fun skipToStart() {
        val src = source as Modifier2
        val it = current as Iterator<*>
        // Example: startIndex 2 and endIndex 5 over 0..9 skip 0 and 1 on first use, then yield 2,
        // 3 and 4, and stop once index reaches 5.
        while (index < src.startIndex && it.hasNext()) {
            it.next()
            index++
        }
    }
}
