/*
 * Gives each environment an integer code and turns a code back into its environment.
 */
package app.config

import org.koin.core.component.KoinComponent

enum class Environment(val code: Int) {
    PROD(0),
    TEST(1),
    BETA(2),
    DEV_CA(3),
    LOCAL(4);

    companion object Companion : KoinComponent {
        /**
         * Unknown codes, such as 9, give PROD.
         */
        fun fromCode(candidate: Int): Environment =
            values().firstOrNull { it.code == candidate } ?: PROD
    }
}
