/*
 * Moves a cursor, nextStep, through a list of invoice candidates and keeps the Types recorded as
 * failures. Each navigation call returns a new SecureSteps, so callers must keep the returned
 * value. advance moves forward and records a failure, advanceStep moves forward without one, and
 * stepBack or retypePrevious move back and drop the last failure. The whole state is parcelled and
 * carried between screens as an Intent extra.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.utils.updateAt

data class SecureSteps(
    val candidates: List<InvoiceCandidate>,
    val nextStep: Int = 0,
    val failures: List<InvoiceCandidate.Type> = listOf()
) : Parcelable {

    // Type of the step at nextStep, falling back to the last candidate, then RALLENO
    val currentType: InvoiceCandidate.Type
        get() = candidates.getOrNull(nextStep)?.type ?: candidates.lastOrNull()?.type
                ?: InvoiceCandidate.Type.RALLENO

    /**
     * Throws IndexOutOfBoundsException once isFinished is true, unlike currentType, which falls
     * back.
     */
    val currentCandidate: InvoiceCandidate
        get() = candidates[nextStep]

    /**
     * Counts candidates not recorded as failed; for example, three candidates after one advance
     * give 3 - 1 = 2.
     */
    val remaining: Int
        get() = candidates.size - failures.size

    /**
     * Candidates arrive as a Parcelable array filtered to InvoiceCandidate, then nextStep, then
     * failures as a serialized enum array; nulls become empty lists.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelableArray(InvoiceCandidate::class.java.classLoader, InvoiceCandidate::class.java)
        } else {
            parcel.readParcelableArray(InvoiceCandidate::class.java.classLoader)
        })?.toList()?.filterIsInstance<InvoiceCandidate>().orEmpty(),
        parcel.readInt(),
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readSerializable(
                Array<InvoiceCandidate.Type>::class.java.classLoader,
                Array<InvoiceCandidate.Type>::class.java
            )
        } else {
            parcel.readSerializable() as Array<InvoiceCandidate.Type>
        })?.toList().orEmpty()
    )

    // Records the current type as a failure and moves on to the next step
    fun advance(): SecureSteps = SecureSteps(
        candidates,
        nextStep + 1,
        ArrayList<InvoiceCandidate.Type>().apply {
            addAll(failures)
            add(currentType)
        }
    )

    fun advanceStep(): SecureSteps = SecureSteps(candidates, nextStep + 1, failures)

    /**
     * Replaces the previous candidate with a copy that has the given type, moves the cursor back
     * onto it and drops the last failure, so that step can run again as a different Type.
     */
    fun retypePrevious(type: InvoiceCandidate.Type): SecureSteps {
        val updated = candidates.toMutableList()
        updated.updateAt(nextStep - 1) {
            InvoiceCandidate(type, it.noLogSituation, it.invoiceId, it.addendum)
        }
        return SecureSteps(
            updated,
            nextStep - 1,
            failures.subList(0, (failures.size - 1).coerceAtLeast(0))
        )
    }

    fun stepBack(): SecureSteps {
        return SecureSteps(
            candidates,
            nextStep - 1,
            failures.subList(0, (failures.size - 1).coerceAtLeast(0))
        )
    }

    fun isAllFailed() = candidates.size == failures.size

    fun isFinished() = nextStep >= candidates.size

    /**
     * nextStep and failures stay unchanged, so after AD7 candidates are removed nextStep indexes
     * the shorter list.
     */
    fun withoutAd7(): SecureSteps {
        return SecureSteps(candidates.filter { it.addendum != Addendum.AD7 }, nextStep, failures)
    }

    // True when the current candidate starts a new addendum, or when there is no previous step at 0
    fun isAddendumBoundary(): Boolean {
        return candidates.getOrNull(nextStep - 1)?.let { it.addendum != currentCandidate.addendum }
            ?: (nextStep == 0)
    }

    /**
     * Enums compare by declaration order, so candidates are grouped in Addendum order. sortedBy is
     * stable and keeps the original order within each addendum.
     */
    fun sortByAddendum(): SecureSteps {
        return SecureSteps(candidates.sortedBy { it.addendum }, nextStep, failures)
    }

    fun containsAddendum(addendum: Addendum): Boolean {
        return candidates.any { it.addendum == addendum }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(candidates.toTypedArray(), flags)
        parcel.writeInt(nextStep)
        parcel.writeSerializable(failures.toTypedArray())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SecureSteps> {

        override fun createFromParcel(parcel: Parcel) = SecureSteps(parcel)

        override fun newArray(size: Int): Array<SecureSteps?> = arrayOfNulls(size)

        /**
         * Both helpers use the same extra key, and fromIntent returns null when the extra is
         * absent.
         */
        fun Intent.putInIntent(steps: SecureSteps): Intent {
            return putExtra("com.dornebex.albusair.EXTRA_SECURE_STEP", steps)
        }

        @Suppress("DEPRECATION")
        fun Intent.fromIntent(): SecureSteps? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("com.dornebex.albusair.EXTRA_SECURE_STEP", SecureSteps::class.java)
            } else {
                getParcelableExtra<SecureSteps>("com.dornebex.albusair.EXTRA_SECURE_STEP")
            }
        }
    }
}
