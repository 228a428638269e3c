/*
 * Builds the article list rows grouped by section name, with sections in sorted key order and each
 * section's articles sorted by description.
 */
package app.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.PrescriptibleArticle
import com.dornebex.albusair.utils.addFlaggedItem
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow

class PrescriptibleArticleSectionMapper : Transform<List<PrescriptibleArticle>, List<PrescriptionRow>> {

    override fun apply(arg: List<PrescriptibleArticle>): List<PrescriptionRow> {
        val rows = mutableListOf< PrescriptionRow>()
        // Each section appends to rows in key order, so sections "A" and "B" give header A, A's
        // articles, header B, B's articles, while a lone section "A" gives only its articles.
        arg
            .groupBy(PrescriptibleArticle::sectionName)
            .toSortedMap()
            .let { sections ->
                sections.map { (sectionName, articles) ->
                    // Section headers are only shown when there is more than one section
                    rows.addFlaggedItem(
                        shouldAdd = sections.keys.size > 1,
                        arg = PrescriptionRow.SectionRow(title = sectionName)
                    )

                    // Sorting happens within each section, never across sections.
                    rows.addAll(
                        articles
                            .map { article ->
                                PrescriptionRow.ArticleRow(
                                    id = article.id,
                                    text = article.description
                                )
                            }
                            .sortedBy { it.text }
                    )
                }
            }

        return rows
    }
}
