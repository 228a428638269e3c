/*
 * Builds a FeatureStateDecider from two lambdas: save runs with a StateScope receiver to turn a
 * value into its saveable form, and restore maps that form back.
 */
package saveable

fun <Original : Any?, Saveable : Any?> create(
    save: StateScope.(Original) -> Saveable,
    restore: (Saveable) -> Original
): FeatureStateDecider<Original, Saveable> = object :
    FeatureStateDecider<Original, Saveable> {
    override fun save(scope: StateScope, value: Original): Saveable {
        return save.invoke(scope, value)
    }

    override fun restore(value: Saveable): Original {
        return restore.invoke(value)
    }
}

/**
 * Returns every value unchanged in both directions.
 */
private val identity = create<Any, Any>({ it }, { it })
