// Stand-in: services.ServiceEvent names the plain value a callback receives; it only carries that value through.
package services

typealias ServiceEvent = Any
