// Koin's Scope under the package name some files import; points at the real library type.
package qq

typealias Scope = org.koin.core.scope.Scope
typealias a_2 = org.koin.core.scope.Scope
