// Bridge: f2.i1_2 is a lambda group the shrinker placed in package f2; kind 2 is the clear button of a text
// field: it hands an empty string to the field's value callback.
package f2

class i1_2(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (String) -> Any?).invoke("")
    }
}
