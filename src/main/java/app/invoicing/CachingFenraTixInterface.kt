/*
 * Caches the FSV version, firmware version and battery state per reader, keyed by the id of the
 * repository's current reader. A hit returns at once; a miss asks the delegate. A fresh value is
 * stored only when supportsReadingFirmware is true and the value is usable. With no current
 * reader, the cache is neither read nor written.
 */
package app.invoicing

import app.ble.api.TerminalOperations
import app.cache.Cache
import app.cache.ChainedCache
import app.cache.PreferencesCache
import app.di.CacheRegistry
import app.reader.api.ReaderRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import reader.battery.ReaderBatteryState

class CachingFenraTixInterface(
        private val fenraTixRepository: ReaderRepository,
        private val firmwareCache: Cache,
        private val fsvVersionCache: Cache,
        private val batteryCache: Cache,
        innerInterface: TerminalOperations
) : DelegatingReaderInterface(innerInterface) {

    /**
     * getCurrent is called again before put, so the value is stored under whatever id is current
     * after the delegate returns; a null or empty version is returned but not cached.
     */
    override suspend fun getFsvVersion(): String? {
        fenraTixRepository.getCurrent()?.id?.let {
            fsvVersionCache.get(it, String::class)?.let {
                return it
            }
        }
        val version = super.getFsvVersion()
        if (supportsReadingFirmware && !version.isNullOrEmpty()) {
            fenraTixRepository.getCurrent()?.id?.let { fsvVersionCache.put(it, version) }
        }
        return version
    }


    override suspend fun firmware(): String? {
        fenraTixRepository.getCurrent()?.id?.let {
            firmwareCache.get(it, String::class)?.let {
                return it
            }
        }
        val version = super.firmware()
        // Null skips caching; an empty string is returned but not stored, so the next call asks
        // the reader again.
        if (version != null) {
            if (supportsReadingFirmware && version.isNotEmpty()) {
                fenraTixRepository.getCurrent()?.id?.let { firmwareCache.put(it, version) }
            }
        }
        return version
    }

    override suspend fun getBatteryState(): ReaderBatteryState {
        fenraTixRepository.getCurrent()?.id?.let {
            batteryCache.get(it, ReaderBatteryState::class)?.let {
                return it
            }
        }
        val batteryState = super.getBatteryState()
        // A state with a null level is returned but not cached.
        if (supportsReadingFirmware && batteryState.level != null) {
            fenraTixRepository.getCurrent()?.id?.let { batteryCache.put(it, batteryState) }
        }
        return batteryState
    }


    companion object Factory : KoinComponent {
        /**
         * The firmware and FSV caches each pair an expiring registry cache with a preferences
         * cache through ChainedCache; battery state uses only an expiring cache.
         */
        fun TerminalOperations.create(): CachingFenraTixInterface =
                CachingFenraTixInterface(
                        fenraTixRepository = get(),
                        firmwareCache = ChainedCache(CacheRegistry.cacheBExpiring, PreferencesCache.firmwarePrefs()),
                        fsvVersionCache = ChainedCache(CacheRegistry.cacheNExpiring, PreferencesCache.fsvVersionPrefs()),
                        batteryCache = CacheRegistry.cacheCExpiring,
                        innerInterface = this
                )
    }

}
