/*
 * Screen-side callbacks the article edit presenter uses to show fields, report a missing name and
 * leave for the summary scene.
 */
package app.prescription.articleedit

import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article

interface ArticleEditView {
    fun displayName(name: String)
    fun displayQuantity(quantity: Int)
    fun displayQuantityType(type: Article.ArticleQuantityType)
    fun displayNoQuantityType()

    fun showNameRequiredError()

    fun goToSummaryScene(article: Article, requestArticleDeletion: Boolean = false)

    fun refreshView()
}
