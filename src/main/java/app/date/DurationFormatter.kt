package app.date

import android.content.res.Resources
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration

/** Label of a care duration: its count with the unit's plural text. */
class DurationFormatter(private val resources: Resources) : Transform<Duration, String> {
    override fun apply(arg: Duration): String = resources.getQuantityString(arg.unit.pluralResId, arg.count, arg.count)
}
