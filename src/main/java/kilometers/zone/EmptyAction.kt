/*
 * A no-op function object that serves as the default value for callback properties.
 */
package kilometers.zone

internal object EmptyAction : (() -> Unit) {
	override fun invoke() {}
}
