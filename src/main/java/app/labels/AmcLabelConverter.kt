/*
 * Turns an AMC management type into display text by resolving its label string resource through
 * the given Context.
 */
package app.labels

import android.content.Context
import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.am.AmcManagementType

class AmcLabelConverter(private val context: Context) : Transform<AmcManagementType, String> {
    override fun apply(arg: AmcManagementType) = context.getString(arg.labelResId)
}
