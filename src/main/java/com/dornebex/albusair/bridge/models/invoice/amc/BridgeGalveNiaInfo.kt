/*
 * Holds the routing, agreement and contact fields for one entry plus a list of BridgeTitleContent
 * items, and writes it to and reads it from an Android Parcel by hand. writeToParcel emits the
 * fields in a fixed sequence, and createFromParcel must read them in exactly that sequence, since
 * a Parcel carries no field names. Booleans become ints, nullable Ints get a presence flag, and
 * the list is prefixed by its size, with each element handled by BridgeTitleContent's own
 * parceling.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.bridge.models.invoice.BridgeTitleContent
import json.adapters.AnnotatedFieldNamingStrategy

@AnnotatedFieldNamingStrategy.SnakeCase
data class BridgeGalveNiaInfo(
    val id: String,
    val signatoryName: String,
    val signatoryCode: String,
    val conventionType: String? = null,
    val secondaryEndPoint: String? = null,
    val agreementType: String,
    val amcCode: String,
    val amcDesignation: String? = null,
    val stsDeactivated: Boolean,
    val stsSwitchCode: String,
    val cancellationDreAllowed: Boolean,
    val correctionDreAllowed: Boolean,
    val operatorCode: String,
    val routingCode: String,
    val hostIdentifier: String,
    val domaineName: String,
    val psMessage: String? = null,
    val contactLastName: String? = null,
    val contactMail: String? = null,
    val contactPhone: String? = null,
    val categoryCode: Int? = null,
    val specialityCode: Int? = null,
    @AnnotatedFieldNamingStrategy.KeepFieldName
    val uiInfos: List<BridgeTitleContent>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes below is the wire format; any field added, removed or moved here must
     * change the same way in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(signatoryName)
            writeString(signatoryCode)
            writeString(conventionType)
            writeString(secondaryEndPoint)
            writeString(agreementType)
            writeString(amcCode)
            writeString(amcDesignation)
            // Booleans go out as 1 or 0 and are read back as true for any non-zero value.
            writeInt(if (stsDeactivated) 1 else 0)
            writeString(stsSwitchCode)
            writeInt(if (cancellationDreAllowed) 1 else 0)
            writeInt(if (correctionDreAllowed) 1 else 0)
            writeString(operatorCode)
            writeString(routingCode)
            writeString(hostIdentifier)
            writeString(domaineName)
            writeString(psMessage)
            writeString(contactLastName)
            writeString(contactMail)
            writeString(contactPhone)
            // A nullable Int takes a flag then its value: null writes only 0, while 7 writes 1
            // followed by 7; the inner writeInt still targets the parcel through the with
            // receiver.
            if (categoryCode == null)
                writeInt(0)
            else
                writeInt(1).apply { writeInt(categoryCode) }

            if (specialityCode == null)
                writeInt(0)
            else
                writeInt(1).apply { writeInt(specialityCode) }

            // The size comes first so the reader knows how many elements follow; an empty list
            // writes just 0.
            writeInt(uiInfos.size)
            uiInfos.forEach { contentTitle ->
                contentTitle.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BridgeGalveNiaInfo> {
        override fun createFromParcel(parcel: Parcel): BridgeGalveNiaInfo {
            return with(parcel) {
                // Non-null String fields use !!, so a null read in one of those slots throws a
                // NullPointerException rather than producing a partial object.
                BridgeGalveNiaInfo(
                    id = readString()!!,
                    signatoryName = readString()!!,
                    signatoryCode = readString()!!,
                    conventionType = readString(),
                    secondaryEndPoint = readString(),
                    agreementType = readString()!!,
                    amcCode = readString()!!,
                    amcDesignation = readString(),
                    stsDeactivated = readInt() != 0,
                    stsSwitchCode = readString()!!,
                    cancellationDreAllowed = readInt() != 0,
                    correctionDreAllowed = readInt() != 0,
                    operatorCode = readString()!!,
                    routingCode = readString()!!,
                    hostIdentifier = readString()!!,
                    domaineName = readString()!!,
                    psMessage = readString(),
                    contactLastName = readString(),
                    contactMail = readString(),
                    contactPhone = readString(),
                    categoryCode = if (readInt() == 0) null else readInt(),
                    specialityCode = if (readInt() == 0) null else readInt(),
                    uiInfos = (0 until readInt()).map {
                        // The range bound reads the count once, then each iteration reads one
                        // element in sequence; a count of 0 yields an empty list.
                        BridgeTitleContent.CREATOR.createFromParcel(this)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<BridgeGalveNiaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
