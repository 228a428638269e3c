// Kotlin's Function2 under the package name some files import; points at the real type.
package functions

typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
