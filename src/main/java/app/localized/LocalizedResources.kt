/*
 * Serves string and plural resources, swapping each requested id for a more specific variant found
 * by appending name suffixes, then substituting tokens in strings whose entry name starts with
 * "autoreplace.". The Factory companion builds a fresh instance on every call from an existing
 * Resources' assets, metrics and configuration. It also offers a Context wrapper and TextView
 * helpers that use those instances. The user's speciality is cached in a companion field shared by
 * all instances, loaded from UserContext on first use and reloaded by a receiver on the
 * user-changed broadcast.
 */
package app.localized

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.LazyFeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.runIf
import com.dornebex.albusair.utils.supportsResourceOverrides
import app.data2.UserContext
import app.feature.flags.AppDecider
import app.feature.flags.FeatureFlags
import localization.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.permission.CabinetFeatureDecider
import app.permission.LazyPermissionChecker

/**
* Custom Resources class that automatically replaces occurrences of %{speciality} and %{speciality_plural} inside of strings.
*
* To make this work, you have to provide strings whose name starts with "autoreplace.", like this:
*
* <string name="autoreplace.something">Here comes the %{speciality}.</string>
*/

class LocalizedResources (
    private val applicationId: String,
    private val appDecider: AppDecider,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider,
    assetManager: AssetManager,
    displayMetrics: DisplayMetrics,
    configuration: Configuration
) : Resources(assetManager, displayMetrics, configuration), KoinComponent {

    companion object Factory : KoinComponent {
        /**
         * Null means not loaded yet; getSpeciality loads it lazily.
         */
        private var currentSpeciality: SpecialityCode? = null

        /**
         * Each call builds a new instance. The default applicationId only matters for identifier
         * lookup, and every caller shown passes a package name instead.
         */
        private fun createForUser(resources: Resources, applicationId: String = "com.dornebex.albusair"): LocalizedResources =
            LocalizedResources (
                applicationId,
                FeatureFlags(),
                LazyPermissionChecker(),
                LazyFeatureDecider(),
                resources.assets,
                resources.displayMetrics,
                resources.configuration
            )

        /**
         * The wrapper builds a new LocalizedResources on each getResources call.
         */
        fun Context.wrapContext(): Context = LocalizedContext(this)

        /**
         * Public so callers can force a refresh from UserContext.
         */
        fun loadSpeciality() {
            currentSpeciality = get<UserContext>().specialityCode
        }

        private fun getSpeciality(): SpecialityCode {
            // The first call loads the speciality and registers the reload receiver on the Koin
            // Context.
            if (currentSpeciality == null) {
                loadSpeciality()
                // Reload the speciality whenever the user changes
                ContextCompat.registerReceiver(
                    get<Context>(),
                    ReceiverFactory.createReceiver { _, _, _ -> loadSpeciality() },
                    IntentFilter("com.dornebex.albusair.ACTION_USER_CHANGED"),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }
            // Falls back to INFIRMIER when UserContext supplies no speciality.
            return currentSpeciality ?: SpecialityCode.INFIRMIER
        }

        private class LocalizedContext(base: Context) : ContextWrapper(base) {
            override fun getResources(): LocalizedResources = createForUser(super.getResources(), this.packageName)
        }

        /**
         * Resources.getString goes through getText, so the overrides and token replacement apply
         * before formatting.
         */
        fun TextView.setFormattedText(id: Int, vararg args: Any)
            = setText(createForUser(this.resources, this.context.packageName).getString(id, *args))

        fun TextView.setTextFromResource(id: Int)
            = setText(createForUser(this.resources, this.context.packageName).getString(id))
    }

    /**
     * The suffixed variant is looked up only while the feature is disabled.
     */
    private fun overrideUnlessFeatureEnabled(
        full: Pair<Int, String>,
        type: String,
        featureString: String,
        feature: FeatureDecider.Feature
    ): Pair<Int, String> =
        if (featureStateDecider.isEnabled(feature)) full
        else resolveIdentifier(full, type, "${full.second}.$featureString")

    private fun overrideIfPredicate(
        full: Pair<Int, String>,
        type: String,
        featureString: String,
        predicate: () -> Boolean
    ): Pair<Int, String> =
        if (predicate())
            /**
             * The suffix is appended to the name from earlier steps, so overrides stack, for
             * example "title.speciality.<raw>.cdf".
             */
            resolveIdentifier(full, type, "${full.second}.$featureString")
        else
            full

    /**
     * Looks for "<name>.speciality.<rawValue>" and keeps the original when it is absent.
     */
    private fun overrideWithSpeciality(full: Pair<Int, String>, type: String): Pair<Int, String> =
        full
            .let { resolveIdentifier(it, type, "${full.second}.speciality.${getSpeciality().rawValue}") }

    // Uses the resource named `key` when it exists, otherwise keeps `full`
    @SuppressLint("DiscouragedApi")
    private fun resolveIdentifier(
        full: Pair<Int, String>,
        type: String,
        key: String
    ): Pair<Int, String> {
        // getIdentifier returns 0 for a missing resource; mapping 0 to null makes the fallback
        // keep `full`.
        val id = getIdentifier(key, type, applicationId).nullIf { it == 0 }
        return id?.let { it to key } ?: full
    }

    // Picks the most specific variant of a resource by appending suffixes to its entry name
    private fun resolveSpecialityId(
        id: Int,
        type: String
    ): Int =
        if (!supportsResourceOverrides(this)) id
        else {
            val full: Pair<Int, String> = id to getResourceEntryName(id)
            // Order matters because each step searches from the previous name. For "welcome", if
            // only "welcome.speciality.<raw>" and "welcome.speciality.<raw>.cdf" exist and the
            // user is read-only, the result is the cdf variant. If no speciality variant exists,
            // the cdf step looks for "welcome.cdf" instead.
            full.let { overrideWithSpeciality(it, type) }
                .let { overrideUnlessFeatureEnabled(it, type, "feature_set.cabinet", FeatureDecider.Feature.CABINET_FEATURE_SET) }
                .let { overrideIfPredicate(it, type, "cdf") {
                    userStateDecider.isReadOnly()
                } }
                .let { overrideIfPredicate(it, type, "atl", userStateDecider::isHolderOnly) }
                .let { overrideIfPredicate(it, type, "im", appDecider::isImApp) }
                .first
        }

    /**
     * Token replacement checks the entry name of the requested id, not the resolved one, so only
     * base names starting with "autoreplace." are processed.
     */
    override fun getText(id: Int): CharSequence =
        super.getText(resolveSpecialityId(id, "string"))
            .let { replaceSpecialityTokens(it, id) }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence =
        super.getQuantityText(resolveSpecialityId(id, "plurals"), quantity)
            .let { replaceSpecialityTokens(it, id) }

    /**
     * Replaced text becomes a plain String, so any styling spans are lost; text that is not
     * replaced is returned with its spans intact.
     */
    private fun replaceSpecialityTokens(text: CharSequence, id: Int): CharSequence {
        val resourceName: String = getResourceEntryName(id)
        val output = if (!resourceName.startsWith("autoreplace.")) text else {
            // The labels come from the Resources registered in Koin, not through this instance.
            val labels = SpecialityLabels(R.string.speciality_label, R.string.speciality_label_plural)
            // Capitalisation runs whenever the original text contained "%{", even when no known
            // token matched.
            text.toString()
                .replace("%{speciality}", labels.single)
                .replace("%{speciality_plural}", labels.plural)
                .replace(
                    "%{latitude}",
                    get<Resources>().getString(R.string.latitude)
                )
                .runIf(text.contains("%{")) { this.capitalizeFirstString() }
        }
        return output
    }

    private data class SpecialityLabels(
        val single: String,
        val plural: String
    ) {
        /**
         * Resolves both string ids at construction time.
         */
        constructor(
            @StringRes single: Int, @StringRes plural: Int
        ) : this(getStringById(single), getStringById(plural))

        companion object : KoinComponent {
            // Reads from the Koin-provided Resources for each label.
            fun getStringById(id: Int): String {
                val resources: Resources = get()
                return resources.getString(id)
            }
        }
    }
}
