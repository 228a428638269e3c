/*
 * Wraps an NGAP rule repository by delegation and passes the results of its four search and lookup
 * methods through one shared filter; every other member goes straight to the wrapped repository.
 * The filter leaves the list untouched when the decider reports synced or when no act is named
 * TLS. Otherwise it loads the cabinet's prescriptions for those TLS act ids and drops every TLS
 * pair if any of them is of standard type.
 */
package app.ngap4

import app.data2.NgapRuleRepository
import app.data2.PrescriptionDao
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.utils.withoutMatching
import java.util.Date

class FilteredNgapRepository(
    private val ngapRepository: NgapRuleRepository,
    private val prescriptionRepository: PrescriptionDao,
    private val userStateDecider: CabinetFeatureDecider
) : NgapRuleRepository by ngapRepository {

    // Hides TLS acts once a standard prescription already uses them, unless the decider allows everything
    private fun List<Pair<Ngap, NgapRule>>.filterTlsNgaps(cabinetId: String): List<Pair<Ngap, NgapRule>> {
        if (userStateDecider.isSynced()) return this

        val tlsNgaps = this.filter { it.first.ngapName == "TLS" }

        // toMap keys the pairs by Ngap, so repeated Ngaps collapse before their ids are taken.
        val tlsNgapIds = tlsNgaps.toMap().keys.map { it.id }

        if (tlsNgapIds.isEmpty()) return this

        // This query runs on each call, so each search that returns TLS acts reads the
        // prescription store once.
        val prescriptions = prescriptionRepository.getPrescriptionsByNgapIds(tlsNgapIds, cabinetId)

        // One standard prescription is enough to hide all TLS acts. For example, with ids [a, b]
        // and a standard prescription on a, both a and b are removed.
        return if (prescriptions.any { it.type == PrescriptionType.STANDARD.rawValue }) {
            this.withoutMatching { tlsNgapIds.contains(it.first.id) }
        } else this
    }

    override fun searchNgapRules(
        cabinetId: String,
        specialityCode: SpecialityCode,
        query: String,
        date: Date
    ): List<Pair<Ngap, NgapRule>> {
        return ngapRepository.searchNgapRules(
            cabinetId,
            specialityCode,
            query,
            date
        ).filterTlsNgaps(cabinetId)
    }

    override fun findNgapRules(cabinetId: String, date: Date): List<Pair<Ngap, NgapRule>> {
        return ngapRepository.findNgapRules(cabinetId, date).filterTlsNgaps(cabinetId)
    }

    override fun findNgapRulesBySpeciality(
        cabinetId: String,
        specialityCode: SpecialityCode,
        date: Date
    ): List<Pair<Ngap, NgapRule>> {
        return ngapRepository.findNgapRulesBySpeciality(cabinetId, specialityCode, date)
            .filterTlsNgaps(cabinetId)
    }

    override fun findNgapRulesForUser(
        cabinetId: String,
        specialityCode: SpecialityCode,
        userId: String,
        date: Date
    ): List<Pair<Ngap, NgapRule>> {
        return ngapRepository.findNgapRulesForUser(cabinetId, specialityCode, userId, date)
            .filterTlsNgaps(cabinetId)
    }

    private companion object {
    }
}
