// Bridge: cm.p_2 stands for kotlin.jvm.functions.Function3 (a lambda of three arguments).
package cm

typealias p_2 = Function3<Any?, Any?, Any?, Any?>
