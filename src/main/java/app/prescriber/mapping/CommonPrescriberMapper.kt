/*
 * Converts a CommonPrescriber into a PrescriberDirectoryRow. It copies id, invoicing number and
 * office name directly, and hands the name and the locality text to two injected transforms.
 */
package app.prescriber.mapping

import com.dornebex.albusair.models.core.CommonPrescriber
import app.prescriber.directory.PrescriberDirectoryRow
import app.mapping.api.Transform

class CommonPrescriberMapper(
    private val commonPrescriberToNameMapper: Transform<CommonPrescriber, String>,
    private val localityNameAndZipCodeToDisplayableStringMapper: Transform<Pair<String, String?>?, String?>
) : Transform<CommonPrescriber, PrescriberDirectoryRow> {

    override fun apply(arg: CommonPrescriber): PrescriberDirectoryRow {
        return arg.run {
            // The locality transform gets the locality name paired with a zip code that may be
            // null; a null result becomes an empty string, so the row's locality is never null.
            PrescriberDirectoryRow(
                id = id,
                name = commonPrescriberToNameMapper.apply(arg),
                invoicingNumber = invoicingNumber,
                officeName = officeName,
                locality = localityNameAndZipCodeToDisplayableStringMapper
                    .apply(localityName to localityZipCode).orEmpty()
            )
        }
    }
}
