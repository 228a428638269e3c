/*
 * Routes every call to the resolver registered for the user's current speciality, or to the
 * default resolver when that speciality has none.
 */
package com.dornebex.albusair.resolvers.agenda

import app.data2.UserContext
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvContext
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver.RdvTag
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * Provides the RDV tags output for a given [SpecialityCode].
 */
class SpecialityRdvTagResolver(
    private val userRepository: UserContext,

    private val defaultResolver: RdvTagResolver,
    private val specialityResolvers: Map<SpecialityCode, RdvTagResolver>,
) : RdvTagResolver {

    constructor(
        userRepository: UserContext,
        defaultResolver: RdvTagResolver,
        vararg specialityResolvers: Pair<SpecialityCode, RdvTagResolver>,
    ) : this(userRepository, defaultResolver, mapOf(*specialityResolvers))

    /**
     * Returns the tag resolver for the current user's specialty.
     */
    private fun resolverForSpeciality(): RdvTagResolver = specialityResolvers[userRepository.specialityCode]
        ?: defaultResolver

    override fun getTags(): List<RdvTag> = resolverForSpeciality().getTags()

    override suspend fun resolveRdvTags(context: RdvContext): List<RdvTag> {
        return resolverForSpeciality().resolveRdvTags(context)
    }

}
