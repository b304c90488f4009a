// Bridge: app.lookup.b_2 stands for kotlinx.serialization.KSerializer (the serializers cache's lambdas hand it on unchanged).
package app.lookup

typealias b_2 = kotlinx.serialization.KSerializer<*>
