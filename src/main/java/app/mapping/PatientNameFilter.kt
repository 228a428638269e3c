/*
 * Filters the patients of one list page by whether their normalized first or last name starts with
 * the normalized search text; count and currentOffset are copied from the input page as they are.
 */
package app.mapping

import app.mapping.api.Transform
import app.paging.ListExtract
import app.patient.NameFilter
import app.patient.PatientQuery
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.normalizeForSearch

class PatientNameFilter : Transform<Pair<PatientQuery, ListExtract<Patient>>, ListExtract<Patient>>
{
    override fun apply(
        arg: Pair<PatientQuery, ListExtract<Patient>>,
    ): ListExtract<Patient> =
        arg.let { (query, page) ->
            ListExtract(
                count = page.count,
                items = page.items.filter {
                    // Any nameFilter other than FIRSTNAME filters on the last name; a null search
                    // becomes "" and, since every string starts with "", keeps every patient.
                    when (query.nameFilter)
                    {
                        NameFilter.FIRSTNAME -> it.normalizedFirstName.startsWith(query.search?.normalizeForSearch() ?: "")
                        else -> it.normalizedLastName.startsWith(query.search?.normalizeForSearch() ?: "")
                    }
                },
                currentOffset = page.currentOffset,
            )
        }
}
