/*
 * Supplies one ViewPager2 page per document identifier for the carousel. Each holder loads its
 * document's image in a coroutine on AppServices.primaryService: the injected DocumentImageLoader
 * turns the identifier into a source, and Picasso loads that source's file into a zoomable
 * TouchImageView.
 */
package com.dornebex.albusair.scenes.timeline.item.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.views.image.TouchImageView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.documents.share.DocumentImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.scan.documents.DocumentRequest
import app.services.AppServices

internal class DocumentsCarouselAdapter :
    RecyclerView.Adapter<DocumentsCarouselAdapter.DocumentViewHolder>() {
    private val documentIds = ArrayList<CabinetObjIdentifier>()

    override fun getItemCount(): Int = documentIds.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(documentIds[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_document,
                parent,
                false
            )
        )

    /**
     * Replaces the whole list and redraws every page; the activity calls it once before attaching
     * the adapter.
     */
    internal fun setDocuments(documents: List<CabinetObjIdentifier>) {
        documentIds.clear()
        documentIds.addAll(documents)
        notifyDataSetChanged()
    }

    internal class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
        private val service: DocumentImageLoader by inject()
        /**
         * Kept so a rebind can cancel the still-running load for the previous document.
         */
        private var loadJob: Job? = null

        internal val imageView: TouchImageView = itemView.findViewById(R.id.image)

        /**
         * Starts as a default identifier that the first bound id is compared against.
         */
        private var currentDocumentId = CabinetObjIdentifier()

        fun bind(documentId: CabinetObjIdentifier) {
            // Rebinding the same id skips reloading; a new id clears the old picture first so a
            // recycled holder doesn't show the previous document while loading.
            if (documentId != currentDocumentId) {
                currentDocumentId = documentId
                imageView.setImageDrawable(null)

                loadJob?.cancel()
                loadJob =
                    CoroutineScope(AppServices.primaryService).launch {
                        // A loader failure or a null source leaves the image blank, and the inner
                        // runCatching also swallows any error thrown by Picasso.
                        runCatching {
                            service.run(DocumentRequest(documentId))
                        }.onSuccess { source ->
                            runCatching {
                                source?.let {
                                    Picasso.get().load(it.file).into(imageView)
                                }
                            }
                        }
                    }
            }
        }
    }
}
