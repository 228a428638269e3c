/*
 * Chooses a cabinet's version URL. A dev provider value that nullIfBlank keeps overrides the
 * cabinet's own versionUrl.
 */
package cabinet.objects

import app.common.provider.Provider
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.utils.nullIfBlank

class ApiVersionResolver(
    private val devApiVersionProvider: Provider<String?>
): Transform<Cabinet, String> {
    override fun apply(arg: Cabinet): String = devApiVersionProvider.get().nullIfBlank() ?: arg.versionUrl
}
