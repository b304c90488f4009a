// Missing lambda jn.e0_2 (a lambda class that takes a switch index, as R8 left it); its one caller only builds it with kind 19 and never calls it, so it holds the kind alone.
package jn

class e0_2(@JvmField val kind: Int)
