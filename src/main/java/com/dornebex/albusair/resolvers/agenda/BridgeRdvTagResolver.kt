/*
 * Decorates another RdvTagResolver by appending nurse and night majoration tags to its output.
 * getTags lists every tag that can appear for the current user. resolveRdvTags first takes the
 * inner resolver's tags, then looks up the appointment and fetches its majorations to decide which
 * extra tags to add. The Koin factory wraps any resolver with these dependencies.
 */
package com.dornebex.albusair.resolvers.agenda

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.data2.UserContext
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvContext
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvTag
import app.rdv.delete.RdvMajorationsFetcher
import app.media.UseCase
import com.dornebex.albusair.bridge.models.RdvMajorationResponseData
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.utils.addFlaggedItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implementation of [RdvTagResolver] that adds majoration tags onto a provided delegate.
 */
class BridgeRdvTagResolver(
    private val innerResolver: RdvTagResolver,

    private val resources: Resources,
    private val modelResolver: CabinetModelRepository,
    private val userRepository: UserContext,
    private val getMajorationsForRdvs: UseCase<Rdv, RdvMajorationResponseData.RdvMajorationResponse>,
) : RdvTagResolver {

    /**
     * Only users whose speciality is INFIRMIER get a nurse tag, and every other speciality gets
     * null.
     */
    private fun buildNurseTag(): RdvTag? {
        return when (userRepository.specialityCode) {
            SpecialityCode.INFIRMIER -> RdvTag(
                resources.getString(com.dornebex.albusair.R.string.nurse_acts),
                RdvTagIcon.Text(com.dornebex.albusair.R.string.rdv_tag_nurse_abbreviation)
            )

            else -> null
        }
    }

    private fun buildNightTag(): RdvTag {
        return RdvTag(
            resources.getString(com.dornebex.albusair.R.string.nightly_visit_item),
            RdvTagIcon.Drawable(com.dornebex.albusair.R.drawable.ic_tag_night)
        )
    }

    override fun getTags(): List<RdvTag> {
        // listOfNotNull drops the nurse tag for other specialities, so the night tag always
        // follows the inner tags.
        return innerResolver.getTags() + listOfNotNull(
            buildNurseTag(),
            buildNightTag(),
        )
    }

    override suspend fun resolveRdvTags(context: RdvContext): List<RdvTag> {
        val tags = innerResolver.resolveRdvTags(context)

        // When the appointment cannot be found, the inner tags are returned unchanged and no
        // majorations are fetched.
        val rdv = modelResolver.findRdv(context.rdvId, context.cabinetId) ?: return tags
        val majorations = getMajorationsForRdvs.run(rdv)

        // toMutableList copies the inner result, so the inner resolver's list is left untouched.
        return tags.toMutableList().also {
            it.addFlaggedItem(majorations.hasMci, buildNurseTag())
            it.addFlaggedItem(majorations.hasNight, buildNightTag())
        }
    }

    /**
     * Factory for configuring [BridgeRdvTagResolver] with dependencies from Koin.
     */
    companion object Factory: KoinComponent {

        /**
         * Wraps this tag resolver in a [BridgeRdvTagResolver].
         */
        fun RdvTagResolver.create(): RdvTagResolver {
            // The receiver becomes the inner resolver. The explicit RdvMajorationsFetcher type
            // makes Koin resolve that binding rather than the generic UseCase parameter type.
            return BridgeRdvTagResolver(
                this,
                resources = get(),
                modelResolver = get(),
                userRepository = get(),
                getMajorationsForRdvs = get<RdvMajorationsFetcher>(),
            )
        }

    }

}
