/*
 * Describes a tag icon as either a drawable or a string resource id, and makes each kind
 * Parcelable. Each subclass writes its single Int, and its parcel constructor reads that Int back.
 * The write order and the read order must stay matched.
 */
package com.dornebex.albusair.resolvers.agenda

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A visual indicator shown with an RDV tag.
 */
sealed class RdvTagIcon : Parcelable {

    class Drawable(@get:DrawableRes val icon: Int) : RdvTagIcon() {
        /**
         * Reads the one Int that writeToParcel stores.
         */
        constructor(parcel: Parcel) : this(parcel.readInt())

        /**
         * A companion object named CREATOR compiles to the static CREATOR field that Android looks
         * up to rebuild parcels.
         */
        companion object CREATOR : Parcelable.Creator<Drawable> {
            override fun createFromParcel(parcel: Parcel): Drawable {
                return Drawable(parcel)
            }

            override fun newArray(size: Int): Array<Drawable?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(icon)
        }

        override fun describeContents() = 0
    }

    class Text(@get:StringRes val text: Int) : RdvTagIcon() {
        /**
         * Reads the one Int that writeToParcel stores.
         */
        constructor(parcel: Parcel) : this(parcel.readInt())

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                return Text(parcel)
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(text)
        }

        override fun describeContents() = 0
    }

}
