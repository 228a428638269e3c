/*
 * Maps a prompt type to its display timing thresholds. apply picks a remote config key for the
 * type and asks AppConfig to deserialize that entry into PromptConfig through a Gson TypeToken.
 * When that returns null, it builds a PromptConfig from the per-type defaults given by the private
 * extension functions.
 */
package com.dornebex.albusair.mappers.prompt

import com.google.gson.reflect.TypeToken
import app.config3.AppConfig
import com.google.gson.annotations.SerializedName
import app.mapping.api.Transform
import app.prompt.PromptType

internal class PromptConfigProvider(private val remoteConfig: AppConfig) :
    Transform<PromptType, PromptConfigProvider.PromptConfig> {

    /**
     * The SerializedName keys name the JSON fields of the remote entry. daysForLaterDelay is
     * nullable, and the APP_REVIEW default leaves it null.
     */
    data class PromptConfig(
        @SerializedName("min_launch_count") val minLaunchCount: Int,
        @SerializedName("min_days_after_1st_launch") val minDaysAfter1stLaunch: Int,
        @SerializedName("days_for_later_delay") val daysForLaterDelay: Int?,
        @SerializedName("days_for_not_again_delay") val daysForNotAgainDelay: Int
    )

    /**
     * Serves as the default minLaunchCount for both prompt types.
     */
    private val defaultInterval: Int = 1400

    private fun PromptType.minDaysAfterFirstLaunch() = when (this) {
        PromptType.APP_REVIEW -> 90
        PromptType.SPONSORSHIP -> 120
    }

    private fun PromptType.daysForLaterDelay() = when (this) {
        PromptType.APP_REVIEW -> null
        PromptType.SPONSORSHIP -> 30
    }

    private fun PromptType.daysForNotAgainDelay() = when (this) {
        PromptType.APP_REVIEW -> 60
        PromptType.SPONSORSHIP -> 365
    }

    override fun apply(arg: PromptType): PromptConfig {
        // The anonymous TypeToken subclass captures PromptConfig as a reflection Type for
        // getObject.
        val type = object : TypeToken<PromptConfig>() {}.type

        val remotePrompt = when (arg) {
            PromptType.APP_REVIEW -> "app_review_incitation_prompt"
            PromptType.SPONSORSHIP -> "sponsorship_incitation_prompt"
        }

        // Falls back to built-in defaults when the remote config has no entry
        return remoteConfig.getObject(remotePrompt, type)
            ?: PromptConfig(
                minDaysAfter1stLaunch = arg.minDaysAfterFirstLaunch(),
                minLaunchCount = defaultInterval,
                daysForLaterDelay = arg.daysForLaterDelay(),
                daysForNotAgainDelay = arg.daysForNotAgainDelay()
            )
    }
}
