/*
 * Seeds the cabinet repository with timeline test data parsed from a JSON string in the app
 * config. suspendRun takes the first cabinet's id and parses the string into TimelineTestData with
 * Gson. It then passes each of the eleven model lists in turn to seedJalreLio. That method stamps
 * every model with the user id, a fixed timestamp value and a cabinet id field, then writes each
 * model with insertOrUpdate.
 */
package quadador

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.scenes.home.setting.sections.debug.models.TimelineTestData
import com.dornebex.albusair.utils.takeIfOrElse
import com.google.gson.Gson
import app.config3.AppConfig
import app.data2.UserContext
import app.di.GsonFactory
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase
import app.cabinet.repository.CabinetRepository

class TimelineTestDataSeeder constructor(
    private val remoteConfig: AppConfig,
    private val userRepository: UserContext,
    private val objectRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, Unit>(dispatcher) {

    private val gson: Gson = GsonFactory.createSyncableGson()

    private companion object

    private fun seedJalreLio(cabinetId: String, items: List<CabinetModel>) {
        for (model in items) {
            // The user is read again for each model; when there is no user, the id falls back to a
            // constant.
            val user = userRepository.user
            val userId = user?.id ?: ""
            model.timeStampDatas = "00000000000="
            // takeIfOrElse is given the check of whether the model still carries the "##cabinet##"
            // placeholder.
            model.cabinetId = cabinetId.takeIfOrElse(model.cabinetId == "##cabinet##") { "" }
            model.userStamp = userId
            // Documents and medical info signatures also record the stamping user as their
            // creator.
            if (model is Document) {
                model.creatorUserId = userId
            }
            if (model is PatientMedicalInfoSignature) {
                model.creatorUserId = userId
            }
        }
        // Writes start only after every model in the list has been stamped.
        for (model in items) {
            objectRepository.insertOrUpdate(model)
        }
    }

    override suspend fun suspendRun(input: Void?) {
        val cabinetId = userRepository.cabinets.first().id
        val json = remoteConfig.getString("care_timeline_test_data")
        val listObjects = gson.fromJson(json, TimelineTestData::class.java)
        seedJalreLio(cabinetId, listObjects.hps)
        seedJalreLio(cabinetId, listObjects.hpExecutes)
        seedJalreLio(cabinetId, listObjects.patients)
        seedJalreLio(cabinetId, listObjects.timelineTags)
        seedJalreLio(cabinetId, listObjects.timelineItemDefinitions)
        seedJalreLio(cabinetId, listObjects.timelineOptionsItems)
        seedJalreLio(cabinetId, listObjects.timelineItems)
        seedJalreLio(cabinetId, listObjects.timelineItemTags)
        seedJalreLio(cabinetId, listObjects.documents)
        seedJalreLio(cabinetId, listObjects.patientMedicalInfos)
        seedJalreLio(cabinetId, listObjects.patientMedicalInfoSignatures)
    }
}
