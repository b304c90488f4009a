// Bridge: ev.c_2 stands for timber.log.Timber; a is its Forest.
package ev

object c_2 {
    @JvmField val a: a_2 = a_2()
}
