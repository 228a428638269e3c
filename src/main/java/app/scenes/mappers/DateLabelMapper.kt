/*
 * Formats a date with the injected formatter and inserts the result into the dateLabelFormat
 * string resource as its argument.
 */
package app.scenes.mappers

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import java.util.Date

class DateLabelMapper(private val resources: Resources, private val dateFormatter: Transform<Date,String>) :
    Transform<Date,String>
{
    override fun apply(arg: Date) = resources.getString(
        ResourceIds.dateLabelFormat,
        dateFormatter.apply(arg)
    )
}
