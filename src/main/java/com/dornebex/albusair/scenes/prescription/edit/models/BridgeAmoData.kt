/*
 * Groups mutable values with defaults, so an instance can start empty and be filled field by
 * field; begin and end dates stay strings while refDate is a Date, and amo holds untyped Gson
 * JSON.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.google.gson.JsonElement
import java.util.Date

/**
 * All parameters have defaults, Booleans false and the rest null, so no-argument construction
 * works.
 */
data class BridgeAmoData(
        var aldBeneficiary: Boolean = false,
        var aldBegin: String? = null,
        var aldEnd: String? = null,
        var amoRightsDocumentType: Int? = null,
        var amoServiceCode: Int? = null,
        var amoServiceBegin: String? = null,
        var amoServiceEnd: String? = null,
        var childRealBirthDate: String? = null,
        var isADRiDatasIgnoredOptionVisible: Boolean = false,
        var isADRiDatasIgnored: Boolean = false,
        var isRallenoDatasIgnoredOptionVisible: Boolean = false,
        var isRallenoDatasIgnored: Boolean = false,
        var isRallenoRead: Boolean = false,
        var refDate: Date? = null,
        var amoDescription: String? = null,
        var info: String? = null,
        var isLocalPlanAndAldCoverageEditable: Boolean = false,
        var localPlan: Boolean = false,
        var melviRelText: String? = null,
        var amoId: String? = null,
        var amo: JsonElement? = null
)
