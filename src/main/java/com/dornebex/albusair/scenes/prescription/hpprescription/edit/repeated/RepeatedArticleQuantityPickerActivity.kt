/*
 * Hosts a two-step navigation flow for a repeated quantity. An each or every screen writes an
 * interval into the activity's own intent. The duration screen then reads that interval and
 * finishes with the result. That intent is the state the fragments share, read and written through
 * the companion's Intent extensions. setupPicker gives every screen the same layout: a 1–99
 * picker, a summary line and a list of unit rows.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.choice.ItemListAdapter
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.utils.transformIf
import com.dornebex.albusair.utils.setVisibleChained
import com.dornebex.albusair.views.picker.IntPickerView
import app.mapper.IntervalToStringMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListDividerDecoration

class RepeatedArticleQuantityPickerActivity : CardReaderBaseActivity() {

    /**
     * Looked up through Koin on first use, which happens only when buildSummary finds an interval.
     */
    private val serviceLazy = getKoin().inject<IntervalToStringMapper>()
    private val service: IntervalToStringMapper
        get() = serviceLazy.value

    private lateinit var navController: NavController

    /**
     * Produces the quantity, its label, the mapped interval, the suffix and an ellipsis. For
     * example, quantity 2, an interval mapped to T and suffix S give "2 <label> T S...". A missing
     * quantity extra shows as 0.
     */
    private fun buildSummary(@StringRes summarySuffix: Int): String = buildString {
        val intent = intent

        append("${intent.quantity} ${getString(R.string.lib_base_quantity_label)}")

        // Nothing is added when there is no interval or when the mapper returns null for it.
        intent.interval?.let { periodType ->
            service.apply(periodType)?.also {
                append(" $it")
            }
        }

        // Trimming stops a whitespace-only resource from leaving stray spaces; a non-blank suffix
        // goes through SpacePrefixer so it is set apart from the text before it.
        val suffix = getString(summarySuffix).trim()
        append(suffix.transformIf(!suffix.isBlank(), SpacePrefixer))
        append("...")
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    fun setupPicker(view: View, items: List<CharSequence>, @StringRes summarySuffix: Int = R.string.lib_base_picker_summary_suffix, withPicker: Boolean = false, callback: (Int, Int) -> Unit) {
        // A hidden picker still hands its value to the callback, and screens without a picker
        // ignore that value.
        val picker = view.findViewById<IntPickerView>(R.id.picker).setRange(1, 99).setVisibleChained(withPicker)

        view.findViewById<TextView>(R.id.summary).text = buildSummary(summarySuffix)

        with(view.findViewById<RecyclerView>(R.id.list)) {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(this@RepeatedArticleQuantityPickerActivity)
            // IntCallbackAdapter reads the picker when it is invoked with a row index, so the
            // callback gets the value at that moment, not the value at setup.
            adapter = ItemListAdapter(items, IntCallbackAdapter(callback, picker))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_picker)

        setSupportActionBar(findViewById<Toolbar>(R.id.empty_toolbar))
        setTitle(R.string.lib_base_repeated_quantity_title)

        navController = findViewById<View>(R.id.nav_host).findNavController().apply {
            setGraph(
                navInflater.inflate(R.navigation.flow_article_repeated_quantity_picker).apply {
                    // Start on the "each" or the "every" screen, depending on the caller
                    setStartDestination(
                        if (intent.getBooleanExtra("com.dornebex.albusair.extra.KEY_IS_EACH", false)) R.id.each else R.id.every
                    )
                },
                null,
            )
        }

        // Both start screens are top-level, so only the duration screen shows Up, which
        // onSupportNavigateUp handles.
        val topDestinations = setOf(R.id.each, R.id.every)
        setupActionBarWithNavController(navController, AppBarConfiguration(topDestinations))
    }

    companion object : KoinComponent {

        val Intent.quantity: Int
            get() = getIntExtra("com.dornebex.albusair.extra.KEY_QUANTITY", 0)

        fun Intent.putQuantityExtra(value: Int): Intent = putExtra("com.dornebex.albusair.extra.KEY_QUANTITY", value)

        /**
         * The typed lookup needs API 33. In either branch the Pair's element types go unchecked,
         * so a wrong payload fails only when its elements are used.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val Intent.interval: Pair<Int, Article.ArticleQuantityTimeUnit>?
            get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("com.dornebex.albusair.extra.KEY_INTERVAL", Pair::class.java)
            } else {
                getSerializableExtra("com.dornebex.albusair.extra.KEY_INTERVAL") as Pair<*, *>?
            }) as Pair<Int, Article.ArticleQuantityTimeUnit>?

        fun Intent.putIntervalExtra(value: Pair<Int, Article.ArticleQuantityTimeUnit>): Intent = putExtra("com.dornebex.albusair.extra.KEY_INTERVAL", value)

        /**
         * Lets a start screen drop an interval chosen on an earlier pass.
         */
        fun Intent.removeIntervalExtra() {
            removeExtra("com.dornebex.albusair.extra.KEY_INTERVAL")
        }

        @Suppress("DEPRECATION")
        val Intent.repeatedType: Article.ArticleQuantityType.Repeated?
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("com.dornebex.albusair.extra.KEY_REPEATED_QUANTITY_TYPE", Article.ArticleQuantityType.Repeated::class.java)
            } else {
                getParcelableExtra("com.dornebex.albusair.extra.KEY_REPEATED_QUANTITY_TYPE")
            }

        /**
         * The cast selects putExtra's Parcelable overload, matching the getParcelableExtra read in
         * repeatedType.
         */
        fun Intent.putRepeatedTypeExtra(value: Article.ArticleQuantityType.Repeated): Intent = putExtra("com.dornebex.albusair.extra.KEY_REPEATED_QUANTITY_TYPE", value as Parcelable)

        /**
         * isEach decides the start screen in onCreate.
         */
        fun createIntent(quantity: Int, isEach: Boolean = false): Intent = Intent(get<Context>(), RepeatedArticleQuantityPickerActivity::class.java)
            .putQuantityExtra(quantity)
            .putExtra("com.dornebex.albusair.extra.KEY_IS_EACH", isEach)
    }
}
