/*
 * Turns a timeline request into the Intent to launch: the built-in patient or cabinet timeline
 * screen, a promo screen, or a view Intent that opens the AlbuSoins app by deep link or fallback
 * URL. apply chooses among them from the ANY_TIMELINE flag, the cabinet's timeline display mode
 * and whether the cabinet is enabled. The companion reads the deep link scheme and app definition
 * from Koin-provided Resources and offers two prebuilt factories.
 */
package app.scenes.mappers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetModelRepository
import app.device.checks.DeviceChecks
import app.ids.DrawableRes
import app.ids.IntegerRes
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.session.SessionRepository
import app.timeline.TimelineDisplayDecider
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.promo.PromoLeadActivity
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import com.dornebex.albusair.scenes.timeline.cabinet.CabinetTimelineActivity
import com.dornebex.albusair.scenes.timeline.patient.PatientTimelineActivity
import com.dornebex.albusair.utils.nullIfBlank
import feature.flags.FeatureFlag
import org.koin.core.component.KoinComponent

class TimelineIntentFactory(
    private val context: Context,
    private val featureStateDecider: FeatureDecider,
    private val cabinetStateDecider: CabinetStateDecider,
    private val modelResolver: CabinetModelRepository,
    private val sessionRepository: SessionRepository,
    private val deviceInspector: DeviceChecks,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>,
    private val fallbackOnHome: Boolean = false,
    private val intentResult: Intent = Intent(),
) : Transform<TimelineIntentFactory.TimelineRequest,Intent?> {

    /**
     * AlbuSoins carries neither id, TimelineCabinet only a cabinet id, and TimelinePatient both,
     * taken from its CabinetObjIdentifier.
     */
    sealed class TimelineRequest(
        val patientId: String?,
        open val cabinetId: String?,
    ) {
        data object AlbuSoins : TimelineRequest(null, null)
        data class TimelineCabinet(override val cabinetId: String) : TimelineRequest(null, cabinetId)
        data class TimelinePatient(val cabinetPatientId: CabinetObjIdentifier) : TimelineRequest(
            patientId = cabinetPatientId.objectId,
            cabinetId = cabinetPatientId.cabinetId,
        )
    }

    /**
     * Returns the fallback URL when the app is missing or below the required version. Otherwise it
     * returns a deep link with the session user id (empty without a session) and the patient's
     * AlbuSoins id. A patient without a non-blank AlbuSoins id gets the home link only when
     * fallbackOnHome is set, and null otherwise.
     */
    private fun buildDeepLinkIntent(patientId: String?, cabinetId: String?, fallbackOnHome: Boolean): Intent? {
        val uri = if (!deviceInspector.isAppInstalledWithMinVersion(albuSoinsInfo)) {
            Uri.parse(context.getString(ResourceIds.albuSoinsFallbackUrl))
        } else {
            val userId = sessionRepository.getSession()?.userId ?: ""
            val patient = modelResolver.findPatient(patientId, cabinetId)
            val albuSoinsPatientId = patient?.albuSoinsPatientId?.nullIfBlank()
            when {
                albuSoinsPatientId == null -> if (fallbackOnHome) Uri.parse(
                    "$deepLinkScheme://?userId=$userId"
                ) else null
                else -> Uri.parse(
                    "$deepLinkScheme://?userId=$userId&patientId=$albuSoinsPatientId"
                )
            }
        }

        return uri?.toViewIntent()
    }

    private fun buildPromoLeadIntent(patientId: String?, cabinetId: String?): Intent {
        // With fallbackOnHome forced to true every branch of the deep link builder yields a Uri,
        // so the extra button is always set here.
        val albuSoinsIntent = buildDeepLinkIntent(patientId, cabinetId, fallbackOnHome = true)
        val promoLeadData = PromoLeadData(
            title = ResourceIds.timelinePromoTitle,
            subtitle = ResourceIds.timelinePromoHeadTitle,
            text = ResourceIds.timelinePromoHook,
            drawable = DrawableRes.timelinePromoIcon,
            drawableWithBackground = false,
            leadType = FeatureFlag.TIMELINE,
            extraButtonData = albuSoinsIntent?.let {
                PromoLeadData.ExtraButton(ResourceIds.timelinePromoButton, it)
            }
        )
        return PromoLeadActivity.createIntent(promoLeadData)
    }

    /**
     * Writes action and data into the single intentResult held by this factory, so each view
     * Intent built is that same object, overwritten by the next call.
     */
    private fun Uri.toViewIntent(): Intent = intentResult
        .setAction(Intent.ACTION_VIEW)
        .setData(this)

    override fun apply(arg: TimelineRequest): Intent? {
        val timelineAvailableInSalesForce = featureStateDecider.isEnabled(FeatureDecider.Feature.ANY_TIMELINE)
        val cabinetAccessType = arg.cabinetId?.let {
            cabinetIdToTimelineAccessTypeMapper.apply(CabinetTarget.NoTarget.forCabinet(it))
        }
        // With no cabinet id the mode is null, which differs from NONE and so counts as available;
        // isCabinetAvailable is false in that case.
        val isTimelineAvailable = cabinetAccessType != TimelineDisplayMode.NONE
        val isCabinetAvailable = arg.cabinetId?.let(cabinetStateDecider::isCabinetEnabled) == true
        // AlbuSoins requests always go straight to the deep link; the native timeline is checked
        // before the promo, which needs the flag on and the cabinet not enabled.
        return when {
            arg is TimelineRequest.AlbuSoins -> buildDeepLinkIntent(patientId = null, cabinetId = null, fallbackOnHome)
            timelineAvailableInSalesForce && isTimelineAvailable -> when (arg) {
                is TimelineRequest.TimelinePatient -> PatientTimelineActivity.buildIntent(arg.cabinetPatientId)
                is TimelineRequest.TimelineCabinet -> CabinetTimelineActivity.createIntent(arg.cabinetId)
                else -> null
            }
            timelineAvailableInSalesForce && !isCabinetAvailable -> buildPromoLeadIntent(arg.patientId, arg.cabinetId)
            else -> buildDeepLinkIntent(arg.patientId, arg.cabinetId, fallbackOnHome)
        }
    }

    companion object Provider : KoinComponent {
        /**
         * Read once when the companion is first initialised, so Koin must already provide
         * Resources before the companion is touched.
         */
        private val deepLinkScheme = getKoin().get<Resources>().getString(ResourceIds.albuSoinsDeepLinkScheme)
        private val albuSoinsTitle = getKoin().get<Resources>().getString(ResourceIds.albuSoinsTitle)
        private val albuSoinsIconRes = getKoin().get<Resources>().getInteger(IntegerRes.albuSoinsIcon).toLong()
        private val albuSoinsInfo = DeviceChecks.AppDefinition(albuSoinsTitle, albuSoinsIconRes)

        /**
         * Both factories resolve their dependencies by type from Koin, asking for the display
         * mapper as TimelineDisplayDecider; only patientId() sets fallbackOnHome to true.
         */
        fun patientId() = TimelineIntentFactory(
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get<TimelineDisplayDecider>(),
            fallbackOnHome = true,
        )

        fun cabinetId() = TimelineIntentFactory(
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get<TimelineDisplayDecider>(),
        )
    }
}
