/*
 * Turns detailed LPP articles into article rows carrying each article's id and description, sorted
 * by description text; sortedBy is stable, so equal texts keep their input order.
 */
package app.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.DetailedLppArticle
import prescription.articles.adapter.HpPrescriptionRow as PrescriptionRow

class DetailedLppArticleMapper :
	Transform<
		List<DetailedLppArticle>,
		List<PrescriptionRow.ArticleRow>
		> {
	
	override fun apply(arg: List<DetailedLppArticle>): List<PrescriptionRow.ArticleRow> =
		arg
			.map { lppArticle ->
				PrescriptionRow.ArticleRow(
					id = lppArticle.id,
					text = lppArticle.description
				)
			}
			.sortedBy { it.text }
}
