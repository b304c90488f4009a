// Bridge: y6.s_2 stands for the navigation-compose lambda class that takes a switch index; branch 6 is the
// back action of a destination (the picker's asset detail): it pops the controller's back stack.
package y6

import androidx.navigation.NavController

class s_2(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (captured as NavController).popBackStack()
            else -> throw IllegalStateException("y6.s_2 kind $kind")
        }
    }
}
