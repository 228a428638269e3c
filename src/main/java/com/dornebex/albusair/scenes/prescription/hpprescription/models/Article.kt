package com.dornebex.albusair.scenes.prescription.hpprescription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * stay parcelable or serializable. Properties are var while equals and hashCode use them, so
 * mutating an instance held in a hash set or used as a map key breaks lookups for it. Quantity
 * defaults to 1, and type may be null.
 */
@Parcelize
data class Article(
    var id: String,
    var name: String,
    var quantity: Int = 1,
    var type: ArticleQuantityType? = null
) : Parcelable {

    /**
     * Represents a quantity type for an [Article]
     *
     * We can differentiate two kinds here: fixed quantity types and repeated quantities.
     */
    @Parcelize
    sealed class ArticleQuantityType : Parcelable, Serializable{
        /**
         * Unit
         */
        @Parcelize
        object Unit : ArticleQuantityType()

        /**
         * Care
         */
        @Parcelize
        object Care : ArticleQuantityType()

        /**
         * Big box
         */
        @Parcelize
        object BigBox : ArticleQuantityType()

        /**
         * Small box
         */
        @Parcelize
        object SmallBox : ArticleQuantityType()


        /**
         * Repeated every [interval] for the amount of time specified in [duration]
         */
        @Parcelize
        data class Repeated(
            val interval: Pair<Int, ArticleQuantityTimeUnit>,
            val duration: Pair<Int, ArticleQuantityTimeUnit>
        ) : ArticleQuantityType()

        /**
         * Day
         */
        @Parcelize
        object Day : ArticleQuantityType()

        /**
         * Week
         */
        @Parcelize
        object Week : ArticleQuantityType()

        /**
         * Month
         */
        @Parcelize
        object Month : ArticleQuantityType()
    }

    /**
     * Time unit used by the [ArticleQuantityType.Repeated] interval and duration
     */
    enum class ArticleQuantityTimeUnit {
        /**
         * Day
         */
        DAY,

        /**
         * Week
         */
        WEEK,

        /**
         * Month
         */
        MONTH
    }
}
