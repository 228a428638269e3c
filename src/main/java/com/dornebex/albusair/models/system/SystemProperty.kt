package com.dornebex.albusair.models.system

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import io.realm.SystemPropertyRealmProxyInterface

/**
 * SystemProperty est une classe qui stock des informations sur le système, mais, sans rapport avec notre table
 * à savoir : les dates de l'api, le fuseaux horaire, ect.
 */
@RealmClass
open class SystemProperty : RealmModel, SystemPropertyRealmProxyInterface {
    /**
     * Primary key, so each key holds at most one value in the store.
     */
    @PrimaryKey
    @Required
    var key = ""
    var value = ""

    companion object {
        // SystemProperty key
        const val SYS_PROP_TIMEZONE                                                 = "TimeZone"

        /**
         * The keys below are built from other constants, e.g.
         * "PreviousApiContract-common-melvevan". Renaming a base constant changes the stored
         * key, so rows saved under the old name are no longer found.
         */
        const val SYS_PROP_PREVIOUS_API_CONTRACT_PREFIX                             = "PreviousApiContract"
        const val SYS_PROP_PREVIOUS_API_CONTRACT_COMMON_MELVEVAN                 = "$SYS_PROP_PREVIOUS_API_CONTRACT_PREFIX-common-melvevan"
        const val SYS_PROP_PREVIOUS_API_CONTRACT_COMMON_CORE                        = "$SYS_PROP_PREVIOUS_API_CONTRACT_PREFIX-common"

        /**
         * SynTimeStampDatas, permet de definire la date du dernière synchronisation.
         */
        const val SYS_PROP_COMMON_MELVEVAN_TIMESTAMP_DATAS                       = "CommonMelvevanSyncTimeStampDatas"
        const val SYS_PROP_COMMON_CORE_TIMESTAMP_DATAS                              = "CommonSyncTimeStampDatas"

        /**
         * Appends the suffix with no separator:
         * "CommonMelvevanSyncTimeStampDatasPreviousApiContract".
         */
        const val SYS_PROP_COMMON_MELVEVAN_PREVIOUS_API_CONTRACT_TIMESTAMP_DATAS = "${SYS_PROP_COMMON_MELVEVAN_TIMESTAMP_DATAS}PreviousApiContract"
        const val SYS_PROP_COMMON_CORE_PREVIOUS_API_CONTRACT_TIMESTAMP_DATAS        = "${SYS_PROP_COMMON_CORE_TIMESTAMP_DATAS}PreviousApiContract"

        const val SYS_PROP_COMMON_DATA_TIMESTAMP                                    = "CommonDataTimestamp"
    }
}
