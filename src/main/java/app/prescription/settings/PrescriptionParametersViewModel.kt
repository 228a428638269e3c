/*
 * Exposes prescription settings to a screen as LiveData flags that are loaded once, at
 * construction. The init block gets the parameter repository and the bridge session from Koin,
 * reads the stored parameter for the session's prescription cabinet, and seeds all eight flags.
 * The getters return the MutableLiveData objects themselves, so observers and writers share the
 * same instances.
 */
package app.prescription.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data2.CabinetParameterRepository
import com.dornebex.albusair.bridge.session.BridgeSession
import org.koin.core.component.KoinComponent

class PrescriptionParametersViewModel : ViewModel(), KoinComponent {

    private val mciSyncFlag = MutableLiveData<Boolean>()

    private val sundaysAndHolidays = MutableLiveData<Boolean>()

    private val mauSyncFlag = MutableLiveData<Boolean>()

    private val mieSyncFlag = MutableLiveData<Boolean>()

    private val holidaysFlag = MutableLiveData<Boolean>()

    private val automaticMciAddingAllowed = MutableLiveData<Boolean>()

    private val automaticMauAddingAllowed = MutableLiveData<Boolean>()

    private val automaticMieAddingAllowed = MutableLiveData<Boolean>()

    init {
        // Assigning value calls LiveData setValue, which must run on the main thread, so this
        // ViewModel has to be created there.
        with(getKoin()) {
            val parameterRepository: CabinetParameterRepository = get()
            val session: BridgeSession = get()
            // This is null when the session has no prescription or cabinet id, or when the lookup
            // yields null. In that case the defaults below apply.
            val parameter = session.prescriptionId?.cabinetId?.let { id ->
                parameterRepository.getPrescriptionParameter(id)
            }
            // The sync flags and holidaysFlag always start false and are never read from the
            // stored parameter.
            mciSyncFlag.value = false
            sundaysAndHolidays.value = parameter?.sundaysAndHolidays ?: false
            mauSyncFlag.value = false
            holidaysFlag.value = false
            mieSyncFlag.value = false
            // When no parameter is found, automatic adding defaults to true, while
            // sundaysAndHolidays defaults to false.
            automaticMciAddingAllowed.value = parameter?.automaticMciAddingAllowed ?: true
            automaticMauAddingAllowed.value = parameter?.automaticMauAddingAllowed ?: true
            automaticMieAddingAllowed.value = parameter?.automaticMieAddingAllowed ?: true
        }
    }

    fun getAutomaticMauAddingAllowed() = automaticMauAddingAllowed

    fun getAutomaticMciAddingAllowed() = automaticMciAddingAllowed

    fun getAutomaticMieAddingAllowed() = automaticMieAddingAllowed

    fun getHolidaysFlag() = holidaysFlag

    fun getMauSyncFlag() = mauSyncFlag

    fun getMciSyncFlag() = mciSyncFlag

    fun getMieSyncFlag() = mieSyncFlag

    fun getSundaysAndHolidays() = sundaysAndHolidays
}
