/*
 * Wraps Sequence.iterator as a function object, and ITERATOR_REF is one shared instance.
 */
package sequence

class IteratorFunction : Function1<Sequence<*>, Iterator<*>> {
    override fun invoke(target: Sequence<*>): Iterator<*> {
        return target.iterator()
    }

    companion object {
        val ITERATOR_REF = IteratorFunction()
    }
}
