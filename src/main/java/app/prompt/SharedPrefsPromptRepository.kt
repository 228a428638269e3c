/*
 * Keeps per-prompt deadlines as epoch-millisecond longs in SharedPreferences, under keys made of a
 * type prefix plus a suffix. suppressPrompt and postponePrompt write a deadline some configured
 * number of days after now, and canShowPrompt reads the deadlines back. The two limit checks
 * compare AppUsageCounter figures with thresholds from the config resolved for each type.
 */
package app.prompt

import android.content.SharedPreferences
import com.dornebex.albusair.mappers.prompt.PromptConfigProvider
import com.dornebex.albusair.mappers.prompt.PromptConfigProvider.PromptConfig
import com.dornebex.albusair.utils.addField
import app.time.DateTimeProvider
import java.util.Calendar
import app.usage.AppUsageCounter

internal class SharedPrefsPromptRepository(
    private val preferences: SharedPreferences,
    private val appUsageCounter: AppUsageCounter,
    private val dateTimeProvider: DateTimeProvider,
    private val configResolver: PromptConfigProvider
) : PromptRepository {

    private companion object

    private fun resolveConfig(promptType: PromptType): PromptConfig =
        configResolver.apply(promptType)

    private fun keyPrefix(promptType: PromptType): String =
        when (promptType) {
            PromptType.APP_REVIEW -> "app-review-"
            PromptType.SPONSORSHIP -> "sponsorship-"
        }

    private fun isDateReached(suffix: String, promptType: PromptType): Boolean {
        // A missing key reads as 0, which counts as already reached.
        val targetDate = preferences.getLong("${keyPrefix(promptType)}$suffix", 0)
        return targetDate == 0L || dateTimeProvider.now().time >= targetDate
    }

    override fun suppressPrompt(type: PromptType) {
        val untilDate = dateTimeProvider.now().addField(Calendar.DAY_OF_YEAR, resolveConfig(type).daysForNotAgainDelay)
        preferences.edit()
            .putLong("${keyPrefix(type)}not-again-date", untilDate.time)
            .apply()
    }

    override fun hasReachedUsageLimit(type: PromptType): Boolean =
        appUsageCounter.launchCount() >= resolveConfig(type).minLaunchCount

    override fun postponePrompt(type: PromptType) {
        // When daysForLaterDelay is null, nothing is stored and any earlier later-date is left
        // unchanged.
        resolveConfig(type).daysForLaterDelay?.let {
            val untilDate = dateTimeProvider.now().addField(Calendar.DAY_OF_YEAR, it)
            preferences.edit()
                .putLong("${keyPrefix(type)}later-date", untilDate.time)
                .apply()
        }
    }

    override fun hasReachedOpenLimit(type: PromptType): Boolean =
        appUsageCounter.daysSinceFirstLaunch() >= resolveConfig(type).minDaysAfter1stLaunch

    /**
     * True only while at least one stored deadline is still in the future. When neither key is
     * set, both read as reached and the result is false.
     */
    override fun canShowPrompt(type: PromptType): Boolean =
        !isDateReached(suffix = "later-date", promptType = type) ||
                !isDateReached(suffix = "not-again-date", promptType = type)
}
