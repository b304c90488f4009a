// Bridge: cm.a_2 stands for kotlin.jvm.functions.Function0 (a lambda of no arguments).
package cm

typealias a_2 = Function0<Any?>
