/*
 * Lists the four kinds of row the prescription article list can show; two carry data, two are
 * singletons.
 */
package prescription.articles.adapter

sealed class HpPrescriptionRow {
    data class SectionRow(val title: String) : HpPrescriptionRow()
    data class ArticleRow(val id: String, val text: String) : HpPrescriptionRow()
    object LoadingRow : HpPrescriptionRow()
    object DividerRow : HpPrescriptionRow()
}
