// Bridge: cm.n_2 stands for kotlin.jvm.functions.Function2 (a lambda of two arguments).
package cm

typealias n_2 = Function2<Any?, Any?, Any?>
