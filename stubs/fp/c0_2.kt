// Bridge: fp.c0_2 stands for kotlinx.serialization's ObjectSerializer (internal), whose annotations (d) the app reads.
package fp

class c0_2(@JvmField val d: List<Annotation>)
