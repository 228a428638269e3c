/*
 * Gives each user feature its own bit, so that hasFeature can test a combined integer bitmask.
 */
package com.dornebex.albusair.models.enums

import com.dornebex.albusair.models.core.User

enum class UserFeatureEnum(val rawValue: Int) {
    NONE(0),
    TEMPS_LIBRE(1),
    GDP(2),
    INVOICER(4),
    LATITUDE(8),
    TELECONSULTATION(16),
    APP_DOC(32),
    APP_SOINS_FREE(64),
    SEGUR(128),
    DMP_ALIMENTATION(256),
    MSS_V2(512),
    AUDIO_PRESCRIPTION(1024),
    TIMELINE(2048);

    companion object {

        /**
         * A combined mask such as 6 matches no entry and returns NONE.
         */
        fun fromIndex(rawValue: Int): UserFeatureEnum {
            return entries.firstOrNull { it.rawValue == rawValue } ?: NONE
        }

        /**
         * Because and binds tighter than ==, this tests the feature's bit: features 6 include GDP
         * (2 and 6 = 2) but not LATITUDE (8 and 6 = 0), and NONE always passes.
         */
        fun hasFeature(user: User, feature: UserFeatureEnum) =
            feature.rawValue == feature.rawValue and user.features
    }
}
