/*
 * Carries a constant's definition identifier, name and short name as an immutable value that can
 * cross Android Parcel boundaries. Writing and reading must keep the same field order.
 */
package com.dornebex.albusair.scenes.timeline.history.models

import android.os.Parcel
import android.os.Parcelable

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class AvailableConstant(
	val definitionId: CabinetObjIdentifier,
	val name: String,
	val shortname: String
): Parcelable
{
	companion object
	{
		val empty = AvailableConstant(
     CabinetObjIdentifier(),
     "",
     "",
		)

		// Android finds the creator through a static field named CREATOR, which @JvmField exposes.
		@JvmField
		val CREATOR: Parcelable.Creator<AvailableConstant> = ParcelCreator()
	}

	class ParcelCreator: Parcelable.Creator<AvailableConstant>
	{
		/**
		 * Reads fields in the order writeToParcel writes them. The non-null assertions throw if
		 * any field comes back null.
		 */
		override fun createFromParcel(parcel: Parcel): AvailableConstant =
			AvailableConstant(
     parcel.readParcelable(AvailableConstant::class.java.classLoader)!!,
     parcel.readString()!!,
     parcel.readString()!!,
			)

		override fun newArray(size: Int): Array<AvailableConstant?> =
			arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int)
	{
		out.writeParcelable(definitionId, flags)
		out.writeString(name)
		out.writeString(shortname)
	}
}
