/*
 * Names an export zip after the signed-in user and the current time, falling back to "anonymous"
 * when no user can be found.
 */
package app.export

import app.common.provider.Provider
import app.data2.CabinetModelRepository
import app.session.SessionRepository
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.formatIso8601
import com.dornebex.albusair.utils.normalizeForSearch

class ZipFileNameProvider(
    private val sessionRepository: SessionRepository,
    private val modelResolver: CabinetModelRepository,
    private val dateTimeProvider: DateTimeProvider,
) : Provider<String> {

    override fun get(): String {
        val session = sessionRepository.getSession()
        // A null at any step leads to the anonymous name: no session, no user id, or no user found
        // for that id.
        val user = session?.userId?.let { id -> modelResolver.findUser(id) }
        val fullName = user?.let {
            "${user.name.normalizeForSearch()}-${user.firstName.normalizeForSearch()}"
        }
        // Spaces left after normalizeForSearch become underscores, so the user part holds no
        // spaces. The result looks like "<name>-<firstName>-<time>.zip", or
        // "anonymous-<time>.zip", with the time formatted by formatIso8601.
        val fileName = fullName?.replace(" ", "_") ?: "anonymous"
        return "$fileName-${dateTimeProvider.now().formatIso8601()}.zip"
    }
}
