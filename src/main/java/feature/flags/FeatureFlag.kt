/*
 * Declares three feature flags as enum constants, whose ordinals follow declaration order.
 */
package feature.flags

enum class FeatureFlag {
    LATITUDE,
    AUDIO_PRESCRIPTION,
    TIMELINE,
}
