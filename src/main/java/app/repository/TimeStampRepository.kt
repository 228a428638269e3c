package app.repository

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.common.provider.Provider
import app.sync.store.SyncTimeStampRepository
import app.sync.store.SyncTimeStampRepository.SyncDateWindow
import app.sync5.SyncReporter.SyncScope
import prescriber2.PrescriberDirectoryReader

class TimeStampRepository(
    private val embeddedCommonMelvevanSyncTimeStampDatasProvider: Provider<String>,
    private val innerRepository: SyncTimeStampRepository,
) :
    SyncTimeStampRepository by innerRepository {

    companion object : KoinComponent {
        /**
         * Wraps the receiver with the embedded time stamp provider from Koin, and every other
         * member delegates to the receiver.
         */
        fun SyncTimeStampRepository.create(): TimeStampRepository {
            return TimeStampRepository(
                get<PrescriberDirectoryReader>(),
                this
            )
        }
    }

    /** Falls back to the embedded time stamp when common melvevan have no begin date yet. */
    override fun getTimeStampData(
        group: SyncScope,
        specialityCode: SpecialityCode
    ): SyncDateWindow = innerRepository.getTimeStampData(group, specialityCode).let {
        when {
            // Only common melvevan with a null or blank begin fall back to the embedded time
            // stamp, keeping the stored end.
            group != SyncScope.COMMON_MELVEVAN || it.timeStampDatas?.isNotBlank() == true -> it
            else -> SyncDateWindow(
                timeStampDatas = embeddedCommonMelvevanSyncTimeStampDatasProvider.get(),
                previousApiContract = it.previousApiContract,
            )
        }
    }
}
