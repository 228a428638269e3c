/*
 * Bundles ten lists of Ralleno-related models into one SyncResponse. They run from the Ralleno
 * records themselves to beneficiaries, AMC and AMO rights, coverages, mutuals, RUF entries, family
 * AMO services and work accidents.
 */
package app.data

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
import com.dornebex.albusair.sync.io.network.models.SyncResponse

/**
 * No list has a default, so every one must be passed. Each may still be null, so readers must
 * handle null separately from an empty list.
 */
class RallenoSyncData(

    val vitales: List<Ralleno>?,
    val rallenoBeneficiaries: List<RallenoBeneficiary>?,
    val rallenoAmcs: List<RallenoAmc>?,
    val rallenoAmoRights: List<RallenoAmoRight>?,
    val rallenoCoverages: List<RallenoCoverage>?,
    val rallenoMutuals: List<RallenoMutual>?,
    val rallenoMutualRights: List<RallenoMutualRight>?,
    val rallenoBeneficiaryRufs: List<RallenoBeneficiaryRuf>?,
    val rallenoFamilyAmoServices: List<RallenoFamilyAmoService>?,
    val rallenoWorkAccidents: List<RallenoWorkAccident>?,
) : SyncResponse()
