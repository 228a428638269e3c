// kotlinx.coroutines types under the package name some files import; they point at the real library types.
package wp

typealias G_2 = kotlinx.coroutines.CoroutineDispatcher
typealias E0_2 = kotlinx.coroutines.MainCoroutineDispatcher
