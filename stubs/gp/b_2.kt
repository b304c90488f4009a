// Bridge: gp.b_2 stands for kotlinx.serialization.json.Json (values come straight from the library).
package gp

typealias b_2 = kotlinx.serialization.json.Json
