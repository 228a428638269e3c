// Koin's KoinComponent and Koin under the package name some files import; they point at the real library types.
package koin

typealias KoinComponent = org.koin.core.component.KoinComponent
typealias Koin = org.koin.core.Koin
