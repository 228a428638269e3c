/*
 * Turns an article into a quantity phrase: the quantity, a space, then a localized unit label
 * picked by the article's quantity type. Repeated types are passed to the injected transform, and
 * Care types also get a "QSP " prefix.
 */
package app.mapper

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityType

class ArticleQuantityStringMapper(
    private val resources: Resources,
    private val repeatedQuantityTypeToStringMapper: Transform<Article.ArticleQuantityType.Repeated, String>
) : Transform<Article, String> {

    override fun apply(arg: Article): String =
    with(StringBuilder()) {
        val quantityType = arg.type
        // The prefix goes in before the quantity, so a Care article of quantity 2 becomes "QSP 2 "
        // followed by the lowercased care label.
        if (quantityType == ArticleQuantityType.Care) {
            append("QSP ")
        }

        append(arg.quantity)
            .append(" ")
            .append(
                when(quantityType) {
                    // A missing type is handled the same as Unit, which keeps the when exhaustive
                    // over the nullable type.
                    null, ArticleQuantityType.Unit -> resources.getString(ResourceIds.quantityUnit)
                    ArticleQuantityType.SmallBox -> resources.getString(ResourceIds.quantitySmallBox)
                    ArticleQuantityType.BigBox -> resources.getString(ResourceIds.quantityBigBox)
                    ArticleQuantityType.Care -> resources.getString(ResourceIds.quantityCare)
                    ArticleQuantityType.Day -> resources.getString(ResourceIds.quantityDay)
                    ArticleQuantityType.Week -> resources.getString(ResourceIds.quantityWeek)
                    ArticleQuantityType.Month -> resources.getString(ResourceIds.quantityMonth)
                    is ArticleQuantityType.Repeated -> {
                        repeatedQuantityTypeToStringMapper.apply(quantityType)
                    }
                }
                    .lowercase()
            )

        toString()
    }
}
