/*
 * Lists pending changelog entries in a RecyclerView, with a toolbar whose up arrow closes the
 * screen. The repository returns entries that destructure into a version and its sections.
 * onCreate flattens them into one list of text labels for a ReaderItemAdapter.
 */
package com.dornebex.albusair.scenes.version.changelog.versions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.reader.list.ReaderItemAdapter
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepository
import org.koin.core.component.KoinComponent
import labels.TextLabel

class ChangelogActivity : CardReaderBaseActivity() {
    companion object IntentFactory : KoinComponent {
        fun createIntent(): Intent {
            return Intent(
                getKoin().get<Context>(Context::class, null, null), ChangelogActivity::class.java
            )
        }
    }

    /**
     * Uses the companion's Koin instance to look up the repository.
     */
    private val scope = IntentFactory.getKoin()
    private val repository: ChangeLogRepository by lazy { scope.get(ChangeLogRepository::class, null, null) }
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_changelog)
        setSupportActionBar(findViewById(ViewIds.changelog_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(ResourceIds.changelog_title))
        val viewList = findViewById<RecyclerView>(ViewIds.changelog_list)
        viewList.layoutManager = LinearLayoutManager(this)
        viewList.adapter = ReaderItemAdapter().apply {
            // Each version yields one VersionLabel, then for each section a GroupLabel followed by
            // one FeatureLabel per feature. flatten joins these per-version lists in order, so a
            // version with sections of 3 and 1 features gives 1 + 2 + 4 = 7 rows.
            replaceItems(repository.getPendingChangeLogs().map { (version, sections) ->
                buildList {
                    add(TextLabel.VersionLabel(version))
                    sections.forEach { section ->
                        add(TextLabel.GroupLabel(section.name))
                        addAll(
                            section.features.map { feature -> TextLabel.FeatureLabel(feature) }
                        )
                    }
                }
            }.flatten())
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up arrow enabled on the action bar in onCreate.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
