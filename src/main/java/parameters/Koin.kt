// Koin's ParametersHolder under the package name some files import; points at the real library type.
package parameters

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
