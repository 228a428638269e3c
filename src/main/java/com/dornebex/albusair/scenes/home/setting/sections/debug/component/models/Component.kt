/*
 * Describes one layout resource together with values to apply to views inside it, each map keyed
 * by an Int id, and carries it across Parcel boundaries with hand-written serialization.
 * writeToParcel writes resId and then the five maps in constructor order, and CREATOR reads them
 * back in that same order. The two sides must change together, because a Parcel carries no field
 * names and a mismatch shifts every later read.
 */
package com.dornebex.albusair.scenes.home.setting.sections.debug.component.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.LayoutRes

data class Component(
    @LayoutRes
    val resId: Int,
    val textViewsValueMap: Map<Int, String>,
    val buttonTextViewsValueMap: Map<Int, String>,
    val imageViewsValueMap: Map<Int, Int>,
    val viewsVisibilityMap: Map<Int, Int>,
    val viewsTintMap: Map<Int, Int>
) : Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(resId)
        // Each map goes out as its size followed by that many key/value pairs, so a map holding
        // one entry 7 to "On" writes 1, 7, "On".
        out.writeInt(textViewsValueMap.size)
        textViewsValueMap.forEach { (key, value) ->
            out.writeInt(key)
            out.writeString(value)
        }

        out.writeInt(buttonTextViewsValueMap.size)
        buttonTextViewsValueMap.forEach { (key, value) ->
            out.writeInt(key)
            out.writeString(value)
        }

        out.writeInt(imageViewsValueMap.size)
        imageViewsValueMap.forEach { (key, value) ->
            out.writeInt(key)
            out.writeInt(value)
        }

        out.writeInt(viewsVisibilityMap.size)
        viewsVisibilityMap.forEach { (key, value) ->
            out.writeInt(key)
            out.writeInt(value)
        }

        out.writeInt(viewsTintMap.size)
        viewsTintMap.forEach { (key, value) ->
            out.writeInt(key)
            out.writeInt(value)
        }
    }

    /**
     * Zero means the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Component> {
        override fun createFromParcel(parcel: android.os.Parcel): Component {
            // Kotlin evaluates the arguments left to right, so each run block consumes its own
            // slice of the Parcel in the order writeToParcel produced it.
            return Component(
                parcel.readInt(),
                run {
                    val textMapSize = parcel.readInt()
                    // Strings are stored as read, without a null check
                    val map = LinkedHashMap<Int, String?>(textMapSize)
                    repeat(textMapSize) {
                        map[parcel.readInt()] = parcel.readString()
                    }
                    @Suppress("UNCHECKED_CAST")
                    map as Map<Int, String>
                },
                run {
                    val textMapSize = parcel.readInt()
                    val map = LinkedHashMap<Int, String?>(textMapSize)
                    repeat(textMapSize) {
                        map[parcel.readInt()] = parcel.readString()
                    }
                    @Suppress("UNCHECKED_CAST")
                    map as Map<Int, String>
                },
                run {
                    // The three Int-to-Int maps share one shape: a count, then alternating key and
                    // value ints, read back as pairs.
                    val textMapSize = parcel.readInt()
                    val map = LinkedHashMap<Int, Int>(textMapSize)
                    repeat(textMapSize) {
                        map[parcel.readInt()] = parcel.readInt()
                    }
                    map
                },
                run {
                    val textMapSize = parcel.readInt()
                    val map = LinkedHashMap<Int, Int>(textMapSize)
                    repeat(textMapSize) {
                        map[parcel.readInt()] = parcel.readInt()
                    }
                    map
                },
                run {
                    val textMapSize = parcel.readInt()
                    val map = LinkedHashMap<Int, Int>(textMapSize)
                    repeat(textMapSize) {
                        map[parcel.readInt()] = parcel.readInt()
                    }
                    map
                })
        }

        /**
         * The platform calls this to allocate an array for Parcelable arrays, and it returns one
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<Component?> {
            return arrayOfNulls(size)
        }
    }

}
