// Koin's Scope under the package name some files import; points at the real library type.
package scoping

typealias Scope = org.koin.core.scope.Scope
