package app.feature.flags

/** Which app (TAM, AAM, IM) and which kind of build this is. */
interface AppDecider {
    fun isTamApp(): Boolean
    fun isAamApp(): Boolean
    fun isImApp(): Boolean
    fun isProduction(): Boolean
    fun isStoreBuild(): Boolean

    /** Debug and setup entries are hidden from a restricted build. */
    fun isRestricted(): Boolean

    /** Whether cabinets other than internal ones are left out of the push. */
    fun isExternalCabinetEnabled(): Boolean
}
