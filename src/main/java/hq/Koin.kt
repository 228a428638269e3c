// Koin's KoinComponent under the package name some files import; points at the real library type.
package hq

typealias KoinComponent = org.koin.core.component.KoinComponent
typealias c_2 = org.koin.core.component.KoinComponent
