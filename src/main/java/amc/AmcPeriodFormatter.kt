/*
 * Turns a reference date, optional begin and end dates and an opened flag into an active flag and
 * a localized sentence about the rights period. Dates are rendered by the injected dateFormatter.
 * The sentence comes from a string resource chosen by whether the period is active and which
 * bounds exist. AmcDate and AmcPeriod are value holders whose equality and hash use every field.
 */
package amc

import android.content.Context
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.utils.addField
import java.util.Calendar
import java.util.Date

class AmcPeriodFormatter(
    private val context : Context,
    private val dateFormatter : Transform<Date, String>
) : Transform<AmcPeriodFormatter.AmcDate, AmcPeriodFormatter.AmcPeriod> {
    override fun apply(arg : AmcDate) : AmcPeriod {
        // Active needs opened, and each bound that is present must hold strictly: refDate must be
        // after begin and before end. A missing bound makes its `?.` call null, and null != false
        // passes. Example: with end Jan 31 and refDate equal to that same instant, after() is
        // false, so the period is inactive.
        val isActive = arg.opened && (arg.begin?.before(arg.refDate) != false) && (arg.end?.after(arg.refDate) != false)
        val beginDate = arg.begin?.let { date -> dateFormatter.apply(date) }
        val endDate = arg.end?.let { date -> dateFormatter.apply(date) }
        // Day following the end of the rights period
        val nextEndDate = arg.end?.let { date -> date.addField(Calendar.DAY_OF_MONTH, 1)?.let { nextDay -> dateFormatter.apply(nextDay) } }

        // The order of branches matters. "Permanent" applies only to an active period with no
        // bounds. An inactive period with an end shows the ended message before the plain inactive
        // message is tried.
        val text = if (isActive && beginDate == null && endDate == null) {
            context.getString(ResourceIds.amcRightsPermanent)
        } else if (endDate != null && !isActive) {
            // Shows the day after the end. For example, an end of Jan 31 is shown as Feb 1.
            context.getString(ResourceIds.amcRightsEndedOn, nextEndDate)
        } else if (!isActive) {
            context.getString(ResourceIds.amcRightsInactive)
        } else if (beginDate != null && endDate != null) {
            context.getString(ResourceIds.amcRightsFromTo, beginDate, endDate)
        } else if (beginDate != null) {
            context.getString(ResourceIds.amcRightsSince, beginDate)
        } else {
            // This branch is reached only when the period is active, begin is null and the bounds
            // are not both null, so endDate is non-null here.
            context.getString(ResourceIds.amcRightsUntil, endDate)
        }

        return AmcPeriod(isActive, text)
    }

    class AmcDate(val refDate : Date, val begin : Date?, val end : Date?, val opened : Boolean) {

        override fun equals(other : Any?) : Boolean {
            if (this === other) return true
            if (other !is AmcDate) return false
            if (refDate != other.refDate) return false
            if (begin != other.begin) return false
            if (end != other.end) return false
            return opened == other.opened
        }

        override fun hashCode() : Int {
            var result = refDate.hashCode()
            result = 31 * result + (begin?.hashCode() ?: 0)
            result = 31 * result + (end?.hashCode() ?: 0)
            result = 31 * result + opened.hashCode()
            return result
        }

        override fun toString() : String {
            return "AmcDate(refDate=$refDate, begin=$begin, end=$end, opened=$opened)"
        }
    }

    class AmcPeriod(val isActive : Boolean, val rightPeriod : String) {
        override fun equals(other : Any?) : Boolean {
            if (this === other) return true
            if (other !is AmcPeriod) return false
            if (isActive != other.isActive) return false
            if (rightPeriod != other.rightPeriod) return false

            return true
        }

        override fun hashCode() : Int {
            var result = isActive.hashCode()
            result = 31 * result + rightPeriod.hashCode()
            return result
        }

        override fun toString() : String {
            return "AmcPeriod(isActive=$isActive, rightPeriod=$rightPeriod)"
        }
    }
}
