// Bridge: fp.s1_2 stands for kotlinx.serialization's TripleSerializer (internal), whose three element serializers (a, b, c) the app reads.
package fp

import kotlinx.serialization.KSerializer

class s1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
