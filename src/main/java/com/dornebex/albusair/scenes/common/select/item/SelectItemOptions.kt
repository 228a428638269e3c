/*
 * Carries the activity's flags and texts inside an Intent as a Parcelable. Its defaults mean no
 * erase, no subtitle, no search, no add button, blank placeholder texts and no custom icon.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.os.Parcel
import android.os.Parcelable

data class SelectItemOptions(
  var canBeErased: Boolean = false,
  var subtitle: String? = null,
  var searchEnabled: Boolean = false,
  var emptyPlaceholderText: String = "",
  var emptySearchPlaceholderText: String = "",
  var emptyPlaceholderIcon: Int = -1,
  var withAddButton: Boolean = false,
) : Parcelable {

  /**
   * Reads fields in the exact order writeToParcel writes them, and any change to one side needs
   * the same change to the other. A nonzero byte reads as true. A null placeholder string becomes
   * empty, while subtitle stays nullable.
   */
  constructor(parcel: Parcel) : this(
    canBeErased = parcel.readByte() != 0.toByte(),
    subtitle = parcel.readString(),
    searchEnabled = parcel.readByte() != 0.toByte(),
    emptyPlaceholderText = parcel.readString().orEmpty(),
    emptySearchPlaceholderText = parcel.readString().orEmpty(),
    emptyPlaceholderIcon = parcel.readInt(),
    withAddButton = parcel.readByte() != 0.toByte(),
  )

  /**
   * Booleans are written as the bytes 1 or 0, matching the constructor's check for nonzero.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeByte(if (canBeErased) 1 else 0)
    parcel.writeString(subtitle)
    parcel.writeByte(if (searchEnabled) 1 else 0)
    parcel.writeString(emptyPlaceholderText)
    parcel.writeString(emptySearchPlaceholderText)
    parcel.writeInt(emptyPlaceholderIcon)
    parcel.writeByte(if (withAddButton) 1 else 0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<SelectItemOptions> {
    override fun createFromParcel(parcel: Parcel): SelectItemOptions = SelectItemOptions(parcel)

    override fun newArray(size: Int): Array<SelectItemOptions?> = arrayOfNulls(size)
  }
}
