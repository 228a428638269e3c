package app.evlerex.session

import app.common.provider.Provider
import app.session5.Session
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.formatCompactTimestamp
import com.dornebex.albusair.utils.updateIfChanged

/**
 * Renvoie systématiquement le dernier numéro de session CNDA et le met à jour si besoin.
 */
class LastCndaSessionIdProvider(private val dateTimeProvider: DateTimeProvider, private val cndaSessionHolder: Session) : Provider<String> {

    /**
     * Holds the last session token seen, not the returned id.
     */
    var lastCndaSessionId: String = ""
    var cndaSessionId: String = ""

    /**
     * Until the updateIfChanged block first runs, this returns the empty string. After that, it
     * returns the timestamp taken when that block last ran.
     */
    override fun get(): String {
        updateIfChanged(::lastCndaSessionId, cndaSessionHolder.getToken()) {
            cndaSessionId = dateTimeProvider.now().formatCompactTimestamp()
        }
        return cndaSessionId
    }
}
