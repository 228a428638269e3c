/*
 * Fills the securing-device fields of a SecureOutputModel from the current reader: the brand's
 * deviceName, plus firmware and FSV version strings looked up by reader id in two caches. The
 * Factory builds an instance from the Koin ReaderRepository and two preference-backed caches.
 */
package app.cabinet.hpid

import app.cache.Cache
import app.cache.PreferencesCache
import app.mapping.api.Transform
import app.reader.api.ReaderRepository
import com.dornebex.albusair.models.invoices.SecureOutputModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SecuringDeviceDecorator<E : SecureOutputModel>(
    private val fenraTixRepository: ReaderRepository,
    private val firmwareCache: Cache,
    private val fsvVersionCache: Cache,
) : Transform<E, E> {

    override fun apply(arg: E): E {
        // With no current reader the model is returned untouched; otherwise it is mutated in place
        // and the same object returned.
        fenraTixRepository.getCurrent()?.let { fenraTix ->
            arg.run {
                securingDeviceModel = fenraTix.brand.deviceName
                securingDeviceVersion = firmwareCache.get(fenraTix.id, String::class)
                securingDeviceFSVVersion = fsvVersionCache.get(fenraTix.id, String::class)
            }
        }
        return arg
    }

    companion object Factory : KoinComponent {
        fun <E : SecureOutputModel> create(): SecuringDeviceDecorator<E> = SecuringDeviceDecorator(
            fenraTixRepository = get<ReaderRepository>(),
            firmwareCache = PreferencesCache.firmwarePrefs(),
            fsvVersionCache = PreferencesCache.fsvVersionPrefs(),
        )
    }
}
