/*
 * Builds data-conversion objects: CabinetModelSerializer variants, a text normaliser, an agenda
 * tag resolver and a reader-group JSON mapper. The serializer variants share one constructor path
 * and differ only in which CabinetModel types are passed as exclusions. Each call resolves its
 * dependencies from Koin and returns new objects.
 */
package app.di

import android.util.Base64
import app.agenda3.AgendaItemResolver
import app.ble.api.ReaderData
import app.bridge.mapper.CabinetModelSerializer
import app.data2.AbsenceRepository
import app.data2.CabinetModelRepository
import app.data2.HpSmartcardRepository
import app.data2.InvoiceRepository
import app.data2.NgapRuleRepository
import app.data2.PatientPeriodDao
import app.data2.PrescriptionDao
import app.data2.RdvDao
import app.data2.RallenoRepository
import app.mapping.api.Transform
import app.mapping.api.Transform.Combinators.compose
import app.mapping3.GroupToJsonMapper
import app.postit.repository.PostItRepository
import app.presentation.mapping.InvoicingNumberToCardTypeMapper
import app.prescription.mapping.EditableLevelMapper
import app.rdv.agenda.RdvAgendaRow
import cabinet.coverage.TracedMapper.Companion.traced
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.reader.ReaderRegistry
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.google.gson.JsonObject
import kotlin.reflect.KClass
import ocr.extract.DiacriticsStripper
import ocr.extract.InvalidCharRemover
import ocr.extract.NewlineNormalizer
import ocr.extract.WhitespaceCollapser
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Main repository module providing CabinetModelSerializer configurations,
 * string converters and reader data encoders.
 */
object RepositoryModule: KoinComponent {
    /**
     * The vararg is spread into the serializer's last parameter; with no arguments, as in
     * getServices, nothing is excluded.
     */
    private fun buildServices(
        vararg excludedType: KClass<out CabinetModel>
    ) = CabinetModelSerializer(
        GsonFactory.createCabinetStringGson(),
        get<CabinetModelRepository>(),
        get<PrescriptionDao>(),
        get<RallenoRepository>(),
        get<RdvDao>(),
        get<NgapRuleRepository>(),
        get<AbsenceRepository>(),
        get<HpSmartcardRepository>(),
        get<PatientPeriodDao>(),
        get<EditableLevelMapper>(),
        get<InvoicingNumberToCardTypeMapper>(),
        *excludedType
    )

    fun getServices(): CabinetModelSerializer = buildServices()

    fun getCabinetServices() = buildServices(
        AmoSupport::class,
        AmcSupport::class,
    )

    /**
     * Creates a string converter that strips diacritics and normalizes whitespace.
     *
     * @return A string converter
     */
    fun getStringConverter(): Transform<String, String> {
        // The four steps are joined by compose into one Transform, so callers apply all of them
        // through a single call.
        return DiacriticsStripper().compose(InvalidCharRemover())
            .compose(NewlineNormalizer())
            .compose(WhitespaceCollapser())
    }

    /**
     * Excludes six types: the two support types that getCabinetServices also excludes, plus
     * Patient, Prescriber, TreatmentWorkAccident and Ngap.
     */
    fun getPrescriptionServices() = buildServices(
        AmoSupport::class,
        AmcSupport::class,
        Patient::class,
        Prescriber::class,
        TreatmentWorkAccident::class,
        Ngap::class,
    )

    fun getRdvTagsQuery(): Transform<RdvAgendaRow, RdvTagResolver.RdvContext?> {
        val resolver = AgendaItemResolver(
            modelResolver = get<CabinetModelRepository>(),
            rdvRepository = get<RdvDao>(),
            prescriptionRepository = get<PrescriptionDao>(),
            invoiceRepository = get<InvoiceRepository>(),
            patientPeriodRepository = get<PatientPeriodDao>(),
            postItRepository = get<PostItRepository>(),
            featureStateDecider = get<FeatureDecider>()
        )
        // The resolver is returned wrapped by traced under the rdv_tags_query name rather than
        // used directly.
        return resolver.traced("rdv_tags_query")
    }


    fun getEncodedDataEncoder(withDataInB64: Boolean = false): Transform<ReaderData.Group, JsonObject> {
        // when(true) picks the first branch whose condition is true, so it works as an if on
        // withDataInB64.
        val encoder = when(true) {
            // Flag 0 is Base64.DEFAULT, which breaks the output into lines; removing the newlines
            // leaves one continuous string.
            withDataInB64 -> Transform.fromBlock { data: ByteArray ->
                Base64.encodeToString(data, 0)
                    .replace("\n", "")
            }

            else -> Transform.fromBlock { data: ByteArray ->
                "@data:" + ReaderRegistry.encode(data)
            }
        }
        // By default the bytes go through ReaderRegistry.encode and gain an @data: prefix;
        // whichever encoder is chosen is then handed to GroupToJsonMapper.
        return GroupToJsonMapper(encoder)
    }

}
