/*
 * Id 0 invokes owner.d only while owner.e.a is true and returns Unit; any other id calls
 * owner.show() and returns d.b_2(owner, 6).
 */
package app.editor

class VisibilityHandler(
    val owner: s0.p1_2,
    val id: Int,
) : Function1<Any?, Any> {

    override operator fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                if (owner.e.a) {
                    owner.d.invoke()
                }
            }
            else -> {
                owner.show()
                return d.b_2(owner, 6)
            }
        }
        return Unit
    }
}
