// Bridge: cm.k_2 stands for kotlin.jvm.functions.Function1 (a lambda of one argument).
package cm

typealias k_2 = Function1<Any?, Any?>
