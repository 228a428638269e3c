/*
 * Exposes directions.DurationDirections in this package under the same name.
 */
package periodnav

typealias DurationDirections = directions.DurationDirections
