/*
 * A counting reducer that returns the count plus one and ignores its second argument.
 */
package tasks

object IncrementFunction : (Int, Any?) -> Int {
    override fun invoke(count: Int, ignored: Any?): Int {
        return count + 1
    }
}
