// Koin's Qualifier under the package name some files import; points at the real library type.
package oq

typealias a_2 = org.koin.core.qualifier.Qualifier
