/*
 * Parcelable, mutable holder of nullable work accident details, carried between accident screens
 * in Intent extras.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models

import android.os.Parcelable
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeWorkAccidentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtInfosData(
    var workAccidentInfos: BridgeWorkAccidentData?
) : Parcelable
