/*
 * Function object chosen by arity: 0 returns the argument sequence's iterator, 1 returns the
 * argument itself, and anything else returns whether the argument is null.
 */
package sequence

class SequenceMapper(val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> return (p1 as Sequence<*>).iterator()
            1 -> return p1
            else -> return p1 == null
        }
    }

    companion object {
        val iteratorMapper = SequenceMapper(0)
        val identity = SequenceMapper(1)
        val isNull = SequenceMapper(2)
    }
}
