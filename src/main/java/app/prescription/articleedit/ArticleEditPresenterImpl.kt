/*
 * Writes each edit straight into one held Article and asks the view to refresh. On start it shows
 * the current values, and both confirm and deletion hand the article to the summary scene.
 */
package app.prescription.articleedit

import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import kotlinx.coroutines.Job

class ArticleEditPresenterImpl : ArticleEditPresenter {
    private var job = Job()

    override lateinit var view: ArticleEditView

    /**
     * This is the same instance passed to setArticle, so edits change the caller's object; reading
     * it before setArticle throws UninitializedPropertyAccessException.
     */
    private lateinit var article: Article

    override fun start() {
        // A fresh Job is created so that a start after stop does not keep the cancelled one.
        job = Job()
        view.displayName(article.name)
        view.displayQuantity(article.quantity)
        ifNotNull(article.type, view::displayQuantityType, view::displayNoQuantityType)
    }

    override fun stop() {
        job.cancel()
    }

    override fun changeName(name: String) {
        article.name = name
        view.refreshView()
    }

    override fun changeQuantity(quantity: Int) {
        article.quantity = quantity
        view.refreshView()
    }

    override fun changeQuantityType(type: Article.ArticleQuantityType) {
        article.type = type
        // Unlike name and quantity, the new type is also redisplayed before the refresh.
        view.displayQuantityType(type)
        view.refreshView()
    }

    override fun confirm() {
        // A name made only of spaces counts as blank, so the article is not passed on and the
        // error is shown instead.
        if (article.name.isBlank()) {
            view.showNameRequiredError()
        } else {
            view.goToSummaryScene(article)
        }
    }

    override fun requestArticleDeletion() {
        view.goToSummaryScene(article, requestArticleDeletion = true)
    }

    override fun getArticle(): Article {
        return article
    }

    override fun setArticle(article: Article) {
        this.article = article
    }
}
