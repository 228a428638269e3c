/*
 * Supplies a fixed version string that does not depend on build or device state.
 */
package app.config2

import app.common.provider.Provider

class AppVersionProvider : Provider<String> {

    override fun get(): String = "1.0.9"
}
