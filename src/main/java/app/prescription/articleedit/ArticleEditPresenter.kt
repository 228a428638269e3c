/*
 * Contract for a presenter that edits one Article and drives the ArticleEditView it holds as a
 * ValueHolder.
 */
package app.prescription.articleedit

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article

interface ArticleEditPresenter : ValueHolder<ArticleEditView> {

    fun start()
    fun stop()

    fun changeName(name: String)
    fun changeQuantity(quantity: Int)
    fun changeQuantityType(type: Article.ArticleQuantityType)

    fun confirm()

    fun requestArticleDeletion()

    fun getArticle(): Article
    /**
     * Must be called before start or any edit, because the shown implementation keeps the article
     * in a lateinit field.
     */
    fun setArticle(article: Article)
}
