/*
 * Looks up a patient's ralleno records and the child records tied to them through a RealmExecutor,
 * and soft-deletes the whole group. Each find method runs one query inside the executor's block.
 * It matches either a child's own id or its rallenoBeneficiaryId or rallenoMutualId against a
 * ralleno id, then copies the matches out before returning. The single-record lookups sort by
 * timeStamp descending and take the first row. deleteVitales collects the patient's rallenos and
 * every child keyed by their ids into one list. Inside one transaction it flags each as deleted,
 * writes it back and reports it to the ModelChangeNotifier.
 */
package app.repository3

import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmc
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf
import com.dornebex.albusair.models.ralleno.RallenoCoverage
import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService
import com.dornebex.albusair.models.ralleno.RallenoMutual
import com.dornebex.albusair.models.ralleno.RallenoMutualRight
import com.dornebex.albusair.models.ralleno.RallenoWorkAccident
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereCabinetIdEquals
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.whereStringIn
import app.data2.RallenoRepository
import app.realm.migration.RealmExecutor
import io.realm.Sort
import app.notifier.ModelChangeNotifier

/**
 * Reads and soft-deletes ralleno records, always scoped to one cabinet. Every returned object is an
 * unmanaged copy, so it stays usable after the executor's Realm is gone.
 */
class RallenoRepositoryImpl(
	private val realmExecutor: RealmExecutor,
	private val changeNotifier: ModelChangeNotifier
) : RallenoRepository {

	/**
	 * Returns at most one element: the ralleno with the newest timeStamp, or an empty list when the
	 * patient has none in this cabinet.
	 */
	override fun findVitales(patientId: String, cabinetId: String): List<Ralleno> =
		realmExecutor.execute { realm ->
			realm.queryOfType<Ralleno>()
				.whereStringEqualToCased(Ralleno::patientId, patientId)
				.whereCabinetIdEquals(cabinetId)
				.sortByDateField(Ralleno::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { listOf(realm.copyFromRealm(it)) } ?: emptyList()
		}

	/**
	 * Returns every matching coverage, in whatever order the query yields, since no sort is
	 * applied. The list is empty when the beneficiary has none in the cabinet.
	 */
	override fun findRallenoCoverages(rallenoBeneficiaryId: String, cabinetId: String): List<RallenoCoverage> =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoCoverage>()
				.whereStringEqualToCased(RallenoCoverage::cabinetId, cabinetId)
				.whereStringEqualToCased(RallenoCoverage::rallenoBeneficiaryId, rallenoBeneficiaryId)
				.findAll().map { realm.copyFromRealm(it) }
		}

	/**
	 * The ralleno id is used as the record's own id. If several rows share it, the newest by
	 * timeStamp wins, and the result is null when none match.
	 */
	override fun findRallenoAmc(rallenoId: String, cabinetId: String): RallenoAmc? =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoAmc>()
				.whereStringEqualToCased(RallenoAmc::id, rallenoId)
				.whereStringEqualToCased(RallenoAmc::cabinetId, cabinetId)
				.sortByDateField(RallenoAmc::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { realm.copyFromRealm(it) }
		}

	/**
	 * Same shape as findRallenoCoverages: all AMO rights for the beneficiary id, unsorted, empty
	 * when none match.
	 */
	override fun findRallenoAmoRights(rallenoBeneficiaryId: String, cabinetId: String): List<RallenoAmoRight> =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoAmoRight>()
				.whereStringEqualToCased(RallenoAmoRight::cabinetId, cabinetId)
				.whereStringEqualToCased(RallenoAmoRight::rallenoBeneficiaryId, rallenoBeneficiaryId)
				.findAll()
				.map { realm.copyFromRealm(it) }
		}

	/**
	 * Keyed on rallenoMutualId rather than a beneficiary id. deleteVitales fills that key from
	 * ralleno ids, so passing a ralleno id here finds the rights it would mark.
	 */
	override fun findRallenoMutualRights(rallenoMutualId: String, cabinetId: String): List<RallenoMutualRight> =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoMutualRight>()
				.whereStringEqualToCased(RallenoMutualRight::cabinetId, cabinetId)
				.whereStringEqualToCased(RallenoMutualRight::rallenoMutualId, rallenoMutualId)
				.findAll()
				.map { realm.copyFromRealm(it) }
		}

	/**
	 * The service's own id is matched against the ralleno id. If several rows share it, the newest
	 * timeStamp wins, and the result is null when nothing matches.
	 */
	override fun findRallenoFamilyAmoService(rallenoId: String, cabinetId: String): RallenoFamilyAmoService? =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoFamilyAmoService>()
				.whereStringEqualToCased(RallenoFamilyAmoService::id, rallenoId)
				.whereStringEqualToCased(RallenoFamilyAmoService::cabinetId, cabinetId)
				.sortByDateField(RallenoFamilyAmoService::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { realm.copyFromRealm(it) }
		}

	/**
	 * Same id-equals-ralleno-id lookup and newest-first rule as findRallenoFamilyAmoService.
	 */
	override fun findRallenoBeneficiaryRuf(rallenoId: String, cabinetId: String): RallenoBeneficiaryRuf? =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoBeneficiaryRuf>()
				.whereStringEqualToCased(RallenoBeneficiaryRuf::id, rallenoId)
				.whereStringEqualToCased(RallenoBeneficiaryRuf::cabinetId, cabinetId)
				.sortByDateField(RallenoBeneficiaryRuf::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { realm.copyFromRealm(it) }
		}

	/**
	 * Nothing is removed from storage. Every affected row stays in place with isDeleted set to
	 * true, so later reads still return it unless the caller filters on that flag.
	 */
	override fun deleteVitales(patientId: String, cabinetId: String) {
		// The transaction uses the same realm the executor hands in, so the queries, the copies
		// and the writes all run against one instance.
		realmExecutor.execute { realm ->
			realm.executeTransaction {
				// Only the patient and cabinet narrow this query. Every ralleno of the patient in
				// the cabinet is collected, not just the newest one that findVitales returns.
				realm.queryOfType<Ralleno>()
					.whereStringEqualToCased(Ralleno::patientId, patientId)
					.whereCabinetIdEquals(cabinetId)
					.findAll().let { vitales ->
						val models = arrayListOf<SyncModel>()
						// Here rows are filtered to SyncModel before copying, while the child
						// groups copy first and filter after. Either way, only SyncModel instances
						// reach the list, because only they carry isDeleted and can be touched.
						models.addAll(vitales.filterIsInstance<SyncModel>().map { realm.copyFromRealm(it) })
						// Every child query below matches against these ralleno ids. The first
						// group compares them to each record's own id. The later groups compare
						// them to rallenoBeneficiaryId or rallenoMutualId instead.
						val rallenoIds = vitales.map { it.id }
						// Family AMO services whose id equals one of the patient's ralleno ids.
						realm.queryOfType<RallenoFamilyAmoService>()
							.whereStringIn(RallenoFamilyAmoService::id, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { services ->
								models.addAll(services.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Work accidents, matched the same way by id.
						realm.queryOfType<RallenoWorkAccident>()
							.whereStringIn(RallenoWorkAccident::id, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { workAccidents ->
								models.addAll(workAccidents.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// AMC records, matched by id.
						realm.queryOfType<RallenoAmc>()
							.whereStringIn(RallenoAmc::id, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { amcs ->
								models.addAll(amcs.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Beneficiary RUF records, matched by id.
						realm.queryOfType<RallenoBeneficiaryRuf>()
							.whereStringIn(RallenoBeneficiaryRuf::id, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { beneficiaryRufs ->
								models.addAll(beneficiaryRufs.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Mutual records, matched by id.
						realm.queryOfType<RallenoMutual>()
							.whereStringIn(RallenoMutual::id, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { mutuals ->
								models.addAll(mutuals.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Beneficiary records, matched by id.
						realm.queryOfType<RallenoBeneficiary>()
							.whereStringIn(RallenoBeneficiary::id, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { beneficiaries ->
								models.addAll(beneficiaries.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Rights and coverages are matched on rallenoBeneficiaryId, not on id.
						realm.queryOfType<RallenoAmoRight>()
							.whereStringIn(RallenoAmoRight::rallenoBeneficiaryId, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { amoRights ->
								models.addAll(amoRights.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Coverages share the AMO rights' key, so a ralleno with two coverages and
						// one AMO right adds three records here.
						realm.queryOfType<RallenoCoverage>()
							.whereStringIn(RallenoCoverage::rallenoBeneficiaryId, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { coverages ->
								models.addAll(coverages.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Mutual rights are matched on rallenoMutualId, not on id.
						realm.queryOfType<RallenoMutualRight>()
							.whereStringIn(RallenoMutualRight::rallenoMutualId, rallenoIds)
							.whereCabinetIdEquals(cabinetId)
							.findAll().let { mutualRights ->
								models.addAll(mutualRights.map { realm.copyFromRealm(it) }.filterIsInstance<SyncModel>())
							}
						// Soft-delete: mark, touch, save and notify each collected model
						models.forEach { model ->
							model.isDeleted = true
							// touch runs after the flag is set and before the write, so whatever
							// it updates is saved together with isDeleted.
							SyncModel.touch(model)
							// The copy was edited outside Realm, so the change reaches storage
							// only through this call. It overwrites the stored row that has the
							// same primary key.
							realm.copyToRealmOrUpdate(model)
							// Notifications go out one model at a time inside the transaction. One
							// ralleno with two coverages and one mutual yields four calls.
							changeNotifier.notifyModels(model)
						}
					}
			}
		}
	}

	/**
	 * Uses the same newest-by-timeStamp rule as findRallenoAmc.
	 */
	override fun findRallenoBeneficiary(rallenoId: String, cabinetId: String): RallenoBeneficiary? =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoBeneficiary>()
				.whereStringEqualToCased(RallenoBeneficiary::id, rallenoId)
				.whereStringEqualToCased(RallenoBeneficiary::cabinetId, cabinetId)
				.sortByDateField(RallenoBeneficiary::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { realm.copyFromRealm(it) }
		}

	/**
	 * The work accident's own id is the ralleno id. The newest by timeStamp is returned, or null
	 * if none exists in the cabinet.
	 */
	override fun findRallenoWorkAccident(rallenoId: String, cabinetId: String): RallenoWorkAccident? =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoWorkAccident>()
				.whereStringEqualToCased(RallenoWorkAccident::id, rallenoId)
				.whereStringEqualToCased(RallenoWorkAccident::cabinetId, cabinetId)
				.sortByDateField(RallenoWorkAccident::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { realm.copyFromRealm(it) }
		}

	/**
	 * The mutual shares the ralleno id. That same id is the rallenoMutualId under which
	 * deleteVitales and findRallenoMutualRights find its rights.
	 */
	override fun findRallenoMutual(rallenoId: String, cabinetId: String): RallenoMutual? =
		realmExecutor.execute { realm ->
			realm.queryOfType<RallenoMutual>()
				.whereStringEqualToCased(RallenoMutual::id, rallenoId)
				.whereStringEqualToCased(RallenoMutual::cabinetId, cabinetId)
				.sortByDateField(RallenoMutual::timeStamp, Sort.DESCENDING)
				.findFirst()?.let { realm.copyFromRealm(it) }
		}
}
