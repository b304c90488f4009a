// Stand-in: events.EventItem names the plain value a callback receives; it only carries that value through.
package events

typealias EventItem = Any
