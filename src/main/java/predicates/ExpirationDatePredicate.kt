package predicates

import app.config3.AppConfig
import com.dornebex.albusair.utils.startOfDay
import predicate.Predicate
import java.util.Date

/**
 * Predicate that checks whether the remote expiration date is after the candidate date
 */
internal class ExpirationDatePredicate(private val remoteConfig: AppConfig) : Predicate<Date> {

    companion object {
        /**
         * Remote config expiration date key
         */
        internal const val CONFIG_EHPADSUPPLEMENT_EXPIRATION_DATE_KEY =
            "ehpadsupplement_expiration_date"

    }

    /**
     * Test condition
     *
     * @param candidate object to test
     * @return [Boolean] Condition
     */
    override fun apply(candidate: Date): Boolean {
        val remoteExpirationDate =
            remoteConfig.getDate(CONFIG_EHPADSUPPLEMENT_EXPIRATION_DATE_KEY)
        // The remote date is moved to the start of its day, so a candidate qualifies only if it is
        // strictly before that start.
        val expirationDate = remoteExpirationDate?.startOfDay()

        // A missing or unparsable remote date yields false.
        return expirationDate?.after(candidate) ?: false
    }

}
