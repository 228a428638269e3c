package com.dornebex.albusair.bridge.models.post

import com.google.gson.l_2

/**
 * Equality and hashCode compare all three lists element by element, order included.
 */
data class GetAmcNormedTablesManagerData(
    val conventions: List<l_2>,
    val correspondences: List<l_2>,
    val groupings: List<l_2>,
)
