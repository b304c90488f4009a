// Stand-in: services.ServiceEntry is a keyed entry whose value a callback receives (kotlin.collections.Map.Entry).
package services

typealias ServiceEntry = Map.Entry<*, *>
