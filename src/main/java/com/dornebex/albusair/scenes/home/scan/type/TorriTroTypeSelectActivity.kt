/*
 * Lets the user pick the nature of a scanned document from a fixed list and returns the choice to
 * the caller as an activity result. Each displayed AssociationIconRow is paired with a
 * DocumentNature in typeItems. A click looks the row up there and, depending on a feature flag,
 * either finishes at once or opens a dialog. With FORBIDDEN_PHOTO_TYPE enabled, PHOTO only offers
 * the AlbuSoins timeline, while OTHER offers that or continuing with OTHER as the result.
 */
package com.dornebex.albusair.scenes.home.scan.type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.association2.AssociationIconRow
import app.cardreader2.CardReaderBaseActivity
import app.dialog.AlbuSoinsDialog
import app.torritro.ResultsAdapter
import app.scenes.mappers.TimelineIntentFactory

import com.dornebex.albusair.R
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.putDocumentNature

import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

import ui.recycler.ListDividerDecoration

class TorriTroTypeSelectActivity : CardReaderBaseActivity() {
    /**
     * Builds the launch intent from the Koin-provided Context, so callers need no Context of their
     * own.
     */
    companion object Launcher : KoinComponent {
        fun createIntent(): Intent {
            return Intent(get<Context>(), TorriTroTypeSelectActivity::class.java)
        }
    }

    private val featureDecider: FeatureDecider by inject()

    private val navigator: TimelineIntentFactory = TimelineIntentFactory.patientId()

    private val adapter = ResultsAdapter()
    /**
     * The list order is the display order. Clicks map a row back to its nature by == on
     * AssociationIconRow and take the first match, so the entries must stay distinct.
     */
    private val typeItems: List<Pair<DocumentNature, AssociationIconRow>> = listOf(
        DocumentNature.ATTESTATION_AMO to AssociationIconRow(
            R.drawable.ic_document,
            R.string.document_nature_attestation_amo
        ),
        DocumentNature.ATTESTATION_AMC to AssociationIconRow(
            R.drawable.ic_document,
            R.string.document_nature_attestation_amc
        ),
        DocumentNature.DEP to AssociationIconRow(R.drawable.ic_document, R.string.document_nature_dep),
        DocumentNature.ORDN to AssociationIconRow(R.drawable.ic_prescription, R.string.document_nature_ordn),
        DocumentNature.OTHER to AssociationIconRow(
            R.drawable.ic_document,
            R.string.document_nature_other
        ),
        DocumentNature.PHOTO to AssociationIconRow(R.drawable.ic_document, R.string.document_nature_photo)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_scan_type_select)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        supportActionBar?.run {
            title = getString(R.string.fast_scan_type_select_title)
        }

        val recycler = findViewById<RecyclerView>(R.id.fast_scan_type_recycler_view)
        recycler.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(0)))
        recycler.layoutManager = LinearLayoutManager(get())
        // The clicked row is matched back to its nature by equality, and a row with no match does
        // nothing. For example, tapping the DEP row finds DEP; since DEP is neither OTHER nor
        // PHOTO, the activity finishes with DEP whatever the flag says.
        adapter.onItemClick = { row ->
            typeItems.find { it.second == row }
                ?.run {
                    when {
                        // This branch takes every nature when the flag is off, and every nature
                        // except OTHER and PHOTO when it is on. The two branches below are reached
                        // only with the flag enabled.
                        !featureDecider.isEnabled(FeatureDecider.Feature.FORBIDDEN_PHOTO_TYPE) || !listOf(
                            DocumentNature.OTHER,
                            DocumentNature.PHOTO
                        ).contains(first) -> {
                            finishWithResult(Intent().putDocumentNature(first))
                        }

                        // PHOTO sets no result and does not finish; the dialog's action starts the
                        // AlbuSoins timeline intent from navigator.
                        first == DocumentNature.PHOTO -> AlbuSoinsDialog.showAlbuSoinsDialog(this@TorriTroTypeSelectActivity) {
                            // apply may return null, and then nothing is launched.
                            navigator.apply(TimelineIntentFactory.TimelineRequest.AlbuSoins)
                                ?.also { startActivity(it) }
                        }

                        // OTHER offers a choice: open the AlbuSoins timeline as for PHOTO, or
                        // finish with OTHER as the result. The second option matches what the
                        // first branch does when the flag is off.
                        first == DocumentNature.OTHER -> AlbuSoinsDialog.showContinueDialog(
                            this@TorriTroTypeSelectActivity,
                            onUseAlbuSoinsClick = {
                                navigator.apply(TimelineIntentFactory.TimelineRequest.AlbuSoins)
                                    ?.also { startActivity(it) }
                            },
                            onContinueClick = {
                                setResult(AppCompatActivity.RESULT_OK, Intent().putDocumentNature(DocumentNature.OTHER))
                                finish()
                            }
                        )

                        else -> Unit
                    }
                }
        }

        recycler.adapter = adapter
        // Only the rows go to the adapter, in typeItems order, which fixes the display order. The
        // natures stay in typeItems for the click lookup above.
        adapter.replaceItems(typeItems.map { it.second })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up closes the screen without calling setResult, unlike the selection paths that
            // return a nature.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
