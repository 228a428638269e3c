/*
 * Shows a list of Article rows in a RecyclerView. setArticles replaces the whole list and redraws
 * it, and onBindViewHolder writes each row's name and the quantity text from the injected mapper.
 * The adapter itself is the click listener for every inflated row, and it passes the row's Article
 * to the callback set through setOnArticleClick.
 */
package app.prescription.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.mapper.ArticleQuantityStringMapper
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrescriptionAdapter : RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder>(), KoinComponent, View.OnClickListener {

    private val articles = mutableListOf<Article>()
    private val formatter: ArticleQuantityStringMapper by inject()
    /**
     * Starts as a no-op, so clicks that happen before setOnArticleClick is called are ignored.
     */
    private var onArticleClick: (Article) -> Unit = {}

    override fun getItemCount(): Int = articles.size

    fun setOnArticleClick(listener: (Article) -> Unit) {
        onArticleClick = listener
    }

    override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
        val article = articles[position]
        holder.apply {
            // onClick reads this tag, so a recycled row reports the article it is bound to now,
            // not the one it showed before.
            itemView.tag = article
            nameView.text = article.name
            priceView.text = formatter.apply(article)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(IdResources.prescriptionItem, parent, false)
        view.setOnClickListener(this)
        return PrescriptionViewHolder(view)
    }

    override fun onClick(v: View?) {
        (v?.tag as? Article)?.let(onArticleClick)
    }

    /**
     * Copies the items into the adapter's own list rather than keeping the caller's list, then
     * redraws every row.
     */
    fun setArticles(articles: List<Article>) {
        this.articles.clear()
        this.articles.addAll(articles)
        notifyDataSetChanged()
    }

    class PrescriptionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(ViewIds.nameView)
        val priceView: TextView = view.findViewById(ViewIds.priceView)
    }

}
