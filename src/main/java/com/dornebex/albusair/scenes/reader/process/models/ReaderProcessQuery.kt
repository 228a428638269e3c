/*
 * Defines a sealed family of Parcelable queries, each describing one task for a reader process and
 * carrying its own hand-written parcel layout. Every subtype's writeToParcel writes its fields in
 * a fixed order, and its CREATOR reads them back in exactly that order. Object subtypes write a
 * single int marker that their creators read and discard before returning the singleton. Sets are
 * parcelled as a count followed by that many elements. Each query also exposes a nullable key
 * identifier, which the companion extension getCabinetId turns into a cabinet id; patient- and
 * draft-bound queries derive the key from those ids, the rest return null.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils

/**
 * Subtypes override the abstract key and supply their own static CREATOR, because the Android
 * parcel reader locates the creator on the concrete class it finds in the parcel.
 */
sealed class ReaderProcessQuery : Parcelable {
    /**
     * Query to connect to the reader
     */
    object Connect : ReaderProcessQuery() {
        /**
         * Connect is not tied to any patient or draft, so getCabinetId yields null for it.
         */
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The creator reads this int back and ignores it; changing only one side would shift
            // every value read after it from the same parcel.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Connect> = object : Parcelable.Creator<Connect> {
            override fun createFromParcel(parcel: Parcel): Connect {
                @Suppress("UNUSED_VARIABLE") // consumes the int written by writeToParcel
                val kotlinVersion = parcel.readInt()
                // The marker's value is never checked, and the existing singleton is returned, so
                // an unparcelled Connect is still identical to Connect.
                return Connect
            }

            override fun newArray(size: Int): Array<Connect?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Query to read the ralleno
     */
    data class RallenoRead(
        val from: RallenoReadFrom,
    ) : ReaderProcessQuery() {
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is written by constant name, so renaming a constant in RallenoReadFrom makes
            // older parcels fail in valueOf with IllegalArgumentException.
            dest.writeString(from.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RallenoRead> = object : Parcelable.Creator<RallenoRead> {
                override fun createFromParcel(parcel: Parcel): RallenoRead {
                    // readString()!! throws NullPointerException if no string was written at this
                    // position, before valueOf is even reached.
                    return RallenoRead(
                        from = RallenoReadFrom.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<RallenoRead?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Only names are parcelled, so adding or reordering constants keeps older parcels
         * readable.
         */
        enum class RallenoReadFrom {
            CNDA,
            CV_INSERTION,
            OTHER,
        }
    }

    /**
     * Query to read the ralleno of a patient through the bridge
     */
    data class BridgeRallenoRead(
        val patientId: CabinetObjIdentifier,
    ) : ReaderProcessQuery() {
        /**
         * Narrowed to non-null, so getCabinetId on this query yields the patient identifier's
         * cabinetId.
         */
        override val key: CabinetObjIdentifier get() = patientId

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the identifier's class as well as its content, and the
            // creator resolves that class with this class's class loader.
            dest.writeParcelable(patientId, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BridgeRallenoRead> {
                // patientId is never null when written, so the !! only fails if the parcel holds a
                // different layout at this position.
                override fun createFromParcel(parcel: Parcel) = BridgeRallenoRead(
                    patientId = parcel.readParcelable(BridgeRallenoRead::class.java.classLoader)!!,
                )

                override fun newArray(size: Int): Array<BridgeRallenoRead?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Query to read the ralleno
     */
    data class RallenoReadForDraft(
        val draftId: CabinetObjIdentifier,
        val isEditing: Boolean,
    ) : ReaderProcessQuery() {
        /**
         * Parcel layout is the draft identifier followed by an int flag, with 1 for editing and 0
         * otherwise.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(draftId, flags)
            dest.writeInt(if (isEditing) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Key derived from the draft id and whether the draft is not being edited
         */
        override val key: CabinetObjIdentifier? get() = CollectionUtils.identifierFor(draftId, !isEditing)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RallenoReadForDraft> {
                // Any nonzero int reads as true, so a flag written as 1 round-trips as isEditing =
                // true and 0 as false.
                override fun createFromParcel(parcel: Parcel) = RallenoReadForDraft(
                    draftId = parcel.readParcelable(RallenoReadForDraft::class.java.classLoader)!!,
                    isEditing = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<RallenoReadForDraft?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Query to read the ralleno
     */
    data class RallenoReadForPatient(
        val patientId: CabinetObjIdentifier,
        val origin: String?,
    ) : ReaderProcessQuery() {
        /**
         * Same keying as BridgeRallenoRead: the patient identifier itself.
         */
        override val key: CabinetObjIdentifier get() = patientId

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(patientId, flags)
            // origin may be null; writeString accepts null and readString returns it, which is why
            // the creator reads it without !!.
            dest.writeString(origin)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RallenoReadForPatient> {
                override fun createFromParcel(parcel: Parcel) = RallenoReadForPatient(
                    patientId = parcel.readParcelable(RallenoReadForPatient::class.java.classLoader)!!,
                    origin = parcel.readString(),
                )

                override fun newArray(size: Int): Array<RallenoReadForPatient?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Query to read the CPS as a technical process
     */
    object TechnicalCpsRead : ReaderProcessQuery() {
        /**
         * Like Connect, this technical read targets no object, so it has no key.
         */
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The same one-int marker scheme as Connect; the creator must keep consuming exactly
            // one int.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TechnicalCpsRead> = object : Parcelable.Creator<TechnicalCpsRead> {
            override fun createFromParcel(parcel: Parcel): TechnicalCpsRead {
                @Suppress("UNUSED_VARIABLE") // consumes the int written by writeToParcel
                val kotlinVersion = parcel.readInt()
                return TechnicalCpsRead
            }

            override fun newArray(size: Int): Array<TechnicalCpsRead?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Query to read the ralleno as a technical process
     */
    object TechnicalRallenoRead : ReaderProcessQuery() {
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TechnicalRallenoRead> = object : Parcelable.Creator<TechnicalRallenoRead> {
            override fun createFromParcel(parcel: Parcel): TechnicalRallenoRead {
                @Suppress("UNUSED_VARIABLE") // consumes the int written by writeToParcel
                val kotlinVersion = parcel.readInt()
                return TechnicalRallenoRead
            }

            override fun newArray(size: Int): Array<TechnicalRallenoRead?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Query to secure the invoices of a patient
     */
    data class SecureInvoicesForPatient(
        val patientId: CabinetObjIdentifier,
    ) : ReaderProcessQuery() {
        /**
         * Keyed by patient, so callers can resolve the cabinet from the patient identifier.
         */
        override val key: CabinetObjIdentifier get() = patientId

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(patientId, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SecureInvoicesForPatient> {
                override fun createFromParcel(parcel: Parcel) = SecureInvoicesForPatient(
                    patientId = parcel.readParcelable(SecureInvoicesForPatient::class.java.classLoader)!!,
                )

                override fun newArray(size: Int): Array<SecureInvoicesForPatient?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Query to secure desynchronized and degraded invoices
     */
    data class SecureInvoicesDesynchroAndDegraded(
        val desynchroInvoiceIds: Set<CabinetObjIdentifier>,
        val degradedInvoiceIds: Set<CabinetObjIdentifier>,
    ) : ReaderProcessQuery() {
        /**
         * This query spans many invoices rather than one object, so it has no key.
         */
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Layout is the desynchronized count and ids, then the degraded count and ids; for
            // example, {a, b} and {c} are written as 2, a, b, 1, c.
            dest.writeInt(desynchroInvoiceIds.size)
            desynchroInvoiceIds.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeInt(degradedInvoiceIds.size)
            degradedInvoiceIds.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SecureInvoicesDesynchroAndDegraded> {
                // Kotlin evaluates the arguments in their written order, so the desynchronized
                // count and ids are consumed before the degraded count is read; swapping the two
                // arguments would mismatch the layout. Ids that read back equal collapse into one
                // set entry.
                override fun createFromParcel(parcel: Parcel) = SecureInvoicesDesynchroAndDegraded(
                    desynchroInvoiceIds = (0 until parcel.readInt()).mapTo(mutableSetOf()) {
                        parcel.readParcelable(SecureInvoicesDesynchroAndDegraded::class.java.classLoader)!!
                    },
                    degradedInvoiceIds = (0 until parcel.readInt()).mapTo(mutableSetOf()) {
                        parcel.readParcelable(SecureInvoicesDesynchroAndDegraded::class.java.classLoader)!!
                    },
                )

                override fun newArray(size: Int): Array<SecureInvoicesDesynchroAndDegraded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Query to read the ralleno
     */
    object ReadRallenoToSecure : ReaderProcessQuery() {
        /**
         * Like the other singleton queries, it carries no data besides the marker int and has no
         * key.
         */
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ReadRallenoToSecure> = object : Parcelable.Creator<ReadRallenoToSecure> {
            override fun createFromParcel(parcel: Parcel): ReadRallenoToSecure {
                @Suppress("UNUSED_VARIABLE") // consumes the int written by writeToParcel
                val kotlinVersion = parcel.readInt()
                return ReadRallenoToSecure
            }

            override fun newArray(size: Int): Array<ReadRallenoToSecure?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Query to search the AMC directory
     */
    data class SearchAmcDirectory(
        val request: AmcDirectoryRequest,
        val addressing: AmcDirectoryAddressing,
        val types: Set<String>,
        val isProduction: Boolean,
    ) : ReaderProcessQuery() {
        override val key: CabinetObjIdentifier? get() = null

        /**
         * Layout is request, addressing, type count, each type string, then the production flag as
         * 1 or 0; the creator mirrors that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(request, flags)
            dest.writeParcelable(addressing, flags)
            dest.writeInt(types.size)
            // Each element is non-null, since the set holds String, so the !! on the reading side
            // only fails on a mismatched layout.
            types.forEach(dest::writeString)
            dest.writeInt(if (isProduction) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchAmcDirectory> {
                // Strings are gathered into a list first and then turned into a set, so a zero
                // count yields an empty set.
                override fun createFromParcel(parcel: Parcel) = SearchAmcDirectory(
                    request = parcel.readParcelable(SearchAmcDirectory::class.java.classLoader)!!,
                    addressing = parcel.readParcelable(SearchAmcDirectory::class.java.classLoader)!!,
                    types = (0 until parcel.readInt()).map {
                        parcel.readString()!!
                    }.toSet(),
                    isProduction = parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<SearchAmcDirectory?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Queries for formatting a patient's invoices through the bridge; keyed by patientId, with
     * args parcelled as a count followed by each argument.
     */
    data class BridgeFormatInvoice(
        val patientId: CabinetObjIdentifier,
        val args: Set<FormatInvoiceArg>,
    ) : ReaderProcessQuery() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(patientId, flags)
            dest.writeInt(args.size)
            args.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        override val key: CabinetObjIdentifier get() = patientId

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BridgeFormatInvoice> {
                override fun createFromParcel(parcel: Parcel) = BridgeFormatInvoice(
                    patientId = parcel.readParcelable(BridgeFormatInvoice::class.java.classLoader)!!,
                    args = buildSet {
                        // repeat does nothing for a count of zero or less, so an empty args set
                        // round-trips to an empty set.
                        repeat(parcel.readInt()) {
                            this += parcel.readParcelable<FormatInvoiceArg>(BridgeFormatInvoice::class.java.classLoader)!!
                        }
                    },
                )

                override fun newArray(size: Int): Array<BridgeFormatInvoice?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Query to call the STS service
     */
    data class CallSts(
        val type: CallStsType,
        val args: Set<StsCallArg>,
    ) : ReaderProcessQuery() {
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The call type travels by constant name and is restored with valueOf, so renaming a
            // CallStsType constant makes older parcels throw IllegalArgumentException.
            dest.writeString(type.name)
            dest.writeInt(args.size)
            args.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CallSts> {
                override fun createFromParcel(parcel: Parcel) = CallSts(
                    type = CallStsType.valueOf(parcel.readString()!!),
                    args = buildSet {
                        // Arguments are read after the type name, matching the order in
                        // writeToParcel: name, count, then each argument.
                        repeat(parcel.readInt()) {
                            this += parcel.readParcelable<StsCallArg>(CallSts::class.java.classLoader)!!
                        }
                    },
                )

                override fun newArray(size: Int): Array<CallSts?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * These constant names are the exact strings written to the parcel by writeToParcel.
             */
            enum class CallStsType { PRICING, ASSISTANCE }
        }
    }

    /**
     * The key comes from pendingInvoices.patientId and may be null, in which case getCabinetId
     * also yields null.
     */
    data class ConsultPendingInvoices(
        val pendingInvoices: PendingInvoices,
    ) : ReaderProcessQuery() {
        companion object CREATOR : Parcelable.Creator<ConsultPendingInvoices> {
            /**
             * Delegates to the secondary constructor, which does the actual reading and null
             * check.
             */
            override fun createFromParcel(parcel: Parcel) = ConsultPendingInvoices(parcel)
            override fun newArray(size: Int): Array<ConsultPendingInvoices?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(pendingInvoices, flags)
        }

        override fun describeContents(): Int = 0

        override val key: CabinetObjIdentifier? get() = pendingInvoices.patientId

        /**
         * Reads the pending invoices with the typed API on Android 13+ and the untyped one before
         */
        constructor(parcel: Parcel) : this(
            pendingInvoices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Both reading branches return null when null was written at this position; the
                // elvis then throws IllegalStateException instead of building a query with a
                // missing value.
                parcel.readParcelable(PendingInvoices::class.java.classLoader, PendingInvoices::class.java)
            } else {
                // The untyped overload is deprecated from Android 13, but it is the only one
                // available on older versions.
                @Suppress("DEPRECATION")
                parcel.readParcelable<PendingInvoices>(PendingInvoices::class.java.classLoader)
            } ?: error("Required value was null."),
        )
    }

    /**
     * Query to configure the wifi
     */
    data class ConfigureWifi(
        val wifiCredentials: WifiCredentials,
    ) : ReaderProcessQuery() {
        /**
         * Wifi configuration is not bound to any cabinet object, so the key is null.
         */
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(wifiCredentials, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ConfigureWifi> {
                override fun createFromParcel(parcel: Parcel) = ConfigureWifi(
                    wifiCredentials = parcel.readParcelable(ConfigureWifi::class.java.classLoader)!!,
                )

                override fun newArray(size: Int): Array<ConfigureWifi?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Queries signing a set of invoices; parcelled as a count followed by each id, with no key.
     */
    data class SignToSecureInvoices(
        val invoiceIds: Set<CabinetObjIdentifier>,
    ) : ReaderProcessQuery() {
        override val key: CabinetObjIdentifier? get() = null

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(invoiceIds.size)
            invoiceIds.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SignToSecureInvoices> {
                override fun createFromParcel(parcel: Parcel) = SignToSecureInvoices(
                    invoiceIds = (0 until parcel.readInt()).mapTo(mutableSetOf()) {
                        parcel.readParcelable(SignToSecureInvoices::class.java.classLoader)!!
                    },
                )

                override fun newArray(size: Int): Array<SignToSecureInvoices?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * getCabinetId is an extension declared inside the companion, so callers must bring it into
     * scope before calling it on a query; it returns null whenever key is null.
     */
    companion object {
        /**
         * Get cabinet id from key if available
         */
        fun ReaderProcessQuery.getCabinetId(): String? = key?.cabinetId
    }

    /**
     * Subtypes may narrow this to a non-null type, as the patient-keyed queries do.
     */
    abstract val key: CabinetObjIdentifier?
}
