/*
 * Holds the NGAP selection screen's parameters in a ViewModel: cabinet, prescription type, query,
 * date bounds and read-only flag. It also exposes a LiveData of search results; the query starts
 * empty and the type starts as STANDARD.
 */
package app.ngap.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.models.enums.PrescriptionType
import org.koin.core.component.KoinComponent
import java.util.Date

class NgapSelectViewModel : ViewModel(), KoinComponent {
    var cabinetId : String? = null
    var prescriptionType: PrescriptionType
    var query : String

    /**
     * Reading careBeginDate before it is assigned throws.
     */
    lateinit var careBeginDate: Date
    var readOnly = false
    var minDate : Date? = null
    var maxDate : Date? = null

    val searchResults = MutableLiveData<String>()

    init {
        query = ""
        prescriptionType = PrescriptionType.STANDARD
    }
}
