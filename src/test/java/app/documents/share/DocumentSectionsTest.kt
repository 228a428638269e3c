/*
 * Writes a patient's documents straight to Realm and asks the DocumentSectionsLoader from Koin for
 * the rows of that patient's list. Each row is either a DocumentHeader, compared by its string
 * resource, or a DocumentRowCell, compared by its id. One flat list therefore states both the
 * section order and the order within each section.
 */
package app.documents.share

import app.documents3.DocumentHeader
import app.documents3.DocumentRowCell
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The sections of a patient file's document list (the documents tab). */
@RunWith(RobolectricTestRunner::class)
class DocumentSectionsTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Advanced once per dated document, so each document is one day newer than the one built
     * before it. JUnit creates a new instance for each test, so the counter starts at zero every
     * time.
     */
    private var day = 0L

    private fun document(id: String, nature: Int, dated: Boolean = true) = Document().apply {
        cabinetId = "cabinet-1"; this.id = id; patientId = "patient-sections"; this.nature = nature
        // 86_400_000 ms is one day. An undated document leaves the counter unchanged, because
        // day++ sits only in the dated branch.
        creationDate = if (dated) Date(1_767_225_600_000 + 86_400_000 * day++) else null
    }

    @Test
    fun documentsGoToTheSectionOfTheirNatureInAFixedOrderNewestFirst() {
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                listOf(
                    document("other", DocumentNature.OTHER.rawValue), document("photo", DocumentNature.PHOTO.rawValue),
                    document("draft", DocumentNature.PATIENT_TMP.rawValue), document("ordn-old", DocumentNature.ORDN.rawValue),
                    document("summary", DocumentNature.DSI_SUMMARY.rawValue), document("dep", DocumentNature.DEP.rawValue),
                    document("dsip", DocumentNature.DSIP.rawValue), document("amc", DocumentNature.ATTESTATION_AMC.rawValue),
                    document("amo", DocumentNature.ATTESTATION_AMO.rawValue),
                    // A prescription flagged above 0x4000 is still a prescription.
                    document("ordn-flagged", 0x4000 or DocumentNature.ORDN.rawValue),
                    // Natures without a section, and an undated document, are not listed.
                    document("fsnc", DocumentNature.FSNC.rawValue), document("care", DocumentNature.ISOLATED_CARE.rawValue),
                    document("undated", DocumentNature.OTHER.rawValue, dated = false),
                ).forEach { r.copyToRealmOrUpdate(it) }
            }
        }

        // run is a suspend function, so runBlocking waits for it on the test thread.
        val rows = runBlocking { GlobalContext.get().get<DocumentSectionsLoader>().run(CabinetObjIdentifier("patient-sections", "cabinet-1")) }.rows

        // Newest first follows from build order: ordn-flagged and dep were built after ordn-old
        // and summary, so each leads its section, and summary joins the DEP section. The patient
        // draft's header is document_patient_tmp, not a document_section string.
        assertEquals(listOf(
            R.string.document_section_attestation_amo, "amo", R.string.document_section_attestation_amc, "amc",
            R.string.document_section_ordn, "ordn-flagged", "ordn-old", R.string.document_section_dsip, "dsip",
            R.string.document_section_dep, "dep", "summary", R.string.document_section_photo, "photo",
            R.string.document_patient_tmp, "draft", R.string.document_section_other, "other",
        ), rows.map { (it as? DocumentHeader)?.text ?: (it as DocumentRowCell).id })
    }
}
