/*
 * Turns a simple class name into a Kotlin class by trying it under each package in a fixed list
 * and returning the first one that loads, or null when none loads.
 */
package app.sync2

import app.mapping.api.Transform
import kotlin.reflect.KClass

internal class ModelClassResolver : Transform<String, KClass<*>?> {
    // Packages searched, in order, for a model class with the given simple name.
    private val packageNames = listOf(
        "com.dornebex.albusair.models.core",
        "com.dornebex.albusair.models.core.am",
        "com.dornebex.albusair.models.core.parameters",
        "com.dornebex.albusair.models.invoices",
        "com.dornebex.albusair.models.prescriptions",
        "com.dornebex.albusair.models.rdv",
        "com.dornebex.albusair.models.ralleno",
        "com.dornebex.albusair.models.timeline",
    )

    /**
     * runCatching turns a failed Class.forName, such as ClassNotFoundException, into null.
     */
    private fun loadClassOrNull(className: String): KClass<*>? = runCatching { Class.forName(className).kotlin }.getOrNull()

    /**
     * map tries every package before firstOrNull runs. If a name exists in two packages, the one
     * that comes earlier in the list wins.
     */
    override fun apply(arg: String): KClass<*>? = packageNames.map { loadClassOrNull("$it.$arg") }.firstOrNull { it != null }
}
