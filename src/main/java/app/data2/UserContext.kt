package app.data2

import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

interface UserContext {
    /**
     * Current logged in user
     */
    val user: User?

    /**
     * User's HPEs
     */
    val hps: List<CabinetPractitioner>

    /**
     * User's speciality code
     */
    val specialityCode: SpecialityCode

    /**
     * User's cabinets
     */
    val cabinets: List<Cabinet>
}
