// Bridge: im.f_2 stands for kotlin.ranges.IntProgressionIterator (internal to the stdlib, so its few lines are repeated here); c tells whether an element is left, c() takes the next one.
package im

class f_2(first: Int, last: Int, private val step: Int) {
    private val finalElement = last

    /** hasNext */
    @JvmField var c: Boolean = if (step > 0) first <= last else first >= last

    private var next = if (c) first else finalElement

    /** nextInt() */
    fun c(): Int {
        val value = next
        if (value == finalElement) {
            if (!c) throw NoSuchElementException()
            c = false
        } else {
            next += step
        }
        return value
    }
}
