/*
 * Holds a single mutable integer count that implementers both read and write.
 */
package app.appointments

interface CounterState {
  var count: Int
}
