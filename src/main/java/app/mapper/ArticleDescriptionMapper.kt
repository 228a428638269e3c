/*
 * Builds a two-line article description: the article name, a newline, then whatever the injected
 * article-to-description transform returns for the same article.
 */
package app.mapper

import app.mapping.api.Transform
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article

class ArticleDescriptionMapper
(
    private val articleToDescriptionMapper: Transform<Article, String>
) : Transform<Article, String> {

    override fun apply(arg: Article): String =
        with (StringBuilder()) {
            append(arg.name)
            append('\n')
            append(articleToDescriptionMapper.apply(arg))
            toString()
        }
}
