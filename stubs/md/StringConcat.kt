// Made-up name: md.StringConcat holds R8's outlined string join (a + b + c, as a string template builds it); members do what that outline does.
package md

object StringConcat {
    /** a + b + c (null as "null"). */
    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = a + b + c
}
