// Koin's ParametersHolder under the package name some files import; points at the real library type.
package nq

typealias a_2 = org.koin.core.parameter.ParametersHolder
