// Bridge: s0.d2_2 stands for an R8-merged group of no-argument lambdas taking a switch index; the branches its
// callers use (10, 14, 17) each run the captured action.
package s0

class d2_2(private val id: Int, private val action: Function0<*>) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (id) {
            10, 14, 17 -> action.invoke()
            else -> action.invoke()
        }
    }
}
