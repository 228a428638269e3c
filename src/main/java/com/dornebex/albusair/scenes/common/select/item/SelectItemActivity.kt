/*
 * Shows a list of items passed in through an Intent and returns the chosen one as the activity
 * result. makeIntent turns the items into a JSON extra and stores the selection and options as
 * extras. onCreate reads those extras back before it builds the adapter, because the adapter, the
 * empty views and the menu all depend on options. Picking a row finishes with RESULT_OK and the
 * item's identifier. The add action finishes with result code 104, and Up finishes without setting
 * a result here. When the list or a search result is empty, a placeholder view replaces the list.
 */
package com.dornebex.albusair.scenes.common.select.item

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardreader2.CardReaderBaseActivity
import app.di.GsonFactory
import app.ids.DrawableRes
import ids.LayoutResources
import ids.MenuResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.getName
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putJson
import com.dornebex.albusair.utils.putSelectionIdentifier
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setVisible
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.Serializable

class SelectItemActivity : CardReaderBaseActivity() {

  /**
   * Filled once in onCreate from the JSON extra, and the adapter is given this same list.
   */
  private lateinit var items: List<Item<*>>

  private lateinit var recyclerView: RecyclerView

  private lateinit var emptyView: View

  private lateinit var emptyTextView: TextView

  private lateinit var options: SelectItemOptions

  /**
   * Nullable because the search and filter callbacks reach it with a safe call.
   */
  private var adapter: SelectItemAdapter? = null

  /**
   * When nullIfBlank yields null, the default empty-text resource is used instead, so the
   * placeholder is never left without text.
   */
  private fun resolveText(text: String) = text.nullIfBlank() ?: getString(ResourceIds.default_empty_text)

  private fun resolvePlaceholderText() = resolveText(options.emptyPlaceholderText)

  /**
   * Only the empty branch sets the text, and it always sets the general placeholder. The search
   * listener overwrites that text afterwards when a query is active.
   */
  private fun showEmptyState(noData: Boolean) {
    if (noData) {
      recyclerView.setVisible(false)
      emptyTextView.text = resolvePlaceholderText()
      emptyView.setVisible(true)
    } else {
      recyclerView.setVisible(true)
      emptyView.setVisible(false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutResources.activity_select_item)
    setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // A TypeToken keeps the element type that erasure would drop; without it, Gson would not build
    // Item objects.
    val listType = object : TypeToken<List<Item<Serializable>>>() {}.type
    // Uses the same Gson setup that makeIntent used to write the tree.
    items = GsonFactory.createFileGson().fromJson(intent.getJson(), listType)

    // From API 33 the typed getter is used, and older versions fall back to the deprecated untyped
    // one.
    val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("selection", Serializable::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra("selection")
    }

    // When the options extra is missing, defaults are used, so options is always set after this
    // point.
    options = (
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("options", SelectItemOptions::class.java)
      } else {
        intent.getParcelableExtra<SelectItemOptions>("options")
      }
      ) ?: SelectItemOptions()

    // The name from the intent is set second, so a non-empty name overrides options.subtitle.
    options.subtitle?.let { supportActionBar?.setSubtitle(it) }
    intent.getName()
      .takeIf { it.isNotEmpty() }
      ?.let {
        supportActionBar?.setSubtitle(it)
      }

    emptyView = findViewById(ViewIds.empty_view)
    emptyTextView = findViewById(ViewIds.empty_text)

    val imageView = findViewById<ImageView>(ViewIds.empty_image)
    // a negative icon id means no custom icon was set
    imageView.setImageResource(options.emptyPlaceholderIcon.nullIf { it < 0 } ?: DrawableRes.default_empty_icon)

    recyclerView = findViewById(ViewIds.recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(this)
    adapter = SelectItemAdapter(items, selection, options.canBeErased).apply {
      // The listener may pass null, and the result then holds a null identifier instead of being
      // left unset.
      setOnRowSelectedListener { item ->
        setResult(Activity.RESULT_OK, Intent().putSelectionIdentifier(item?.identifier))
        finish()
      }
      // Runs showEmptyState first, then chooses the text. For an empty query it shows the general
      // placeholder. For a query such as "ab" that matches nothing, it shows
      // emptySearchPlaceholderText, or the default text if that is blank. A null query fails the
      // isEmpty check, so it also gets the search text.
      setOnSearchAppliedListener { noData ->
        showEmptyState(noData)
        if (noData) {
          emptyTextView.text = if ((adapter?.query?.isEmpty() == true)) {
            resolvePlaceholderText()
          } else {
            resolveText(options.emptySearchPlaceholderText)
          }
        }
      }
    }
    recyclerView.adapter = adapter
    setTitle(getString(intent.getIntExtra("label", 0)))
    // The first state comes from the unfiltered list, before any search has run.
    showEmptyState(items.isEmpty())
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    // The menu is cleared and inflated only when search or add is enabled; otherwise the menu from
    // super stays as it is.
    if (options.searchEnabled || options.withAddButton) {
      menu.clear()
      menuInflater.inflate(MenuResources.select_item, menu)

      val searchItem = menu.findItem(ViewIds.action_search)
      if (options.searchEnabled) {
        // Expects the search item's action view to be an appcompat SearchView, and refilters the
        // adapter on every text change.
        val searchView = searchItem.actionView as SearchView
        searchView.setOnTextChangeListener { adapter?.applyFilter(it) }
      } else {
        searchItem.setVisible(false)
      }

      val addItem = menu.findItem(ViewIds.action_add)
      addItem.setVisible(options.withAddButton)
    }
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      // No setResult call is made here, so the caller receives any result set earlier, or
      // RESULT_CANCELED if none was set.
      android.R.id.home -> {
        finish()
        true
      }

      ViewIds.action_add -> {
        // Callers tell an add request apart from a selection by this result code instead of
        // RESULT_OK.
        finishWithResult(resultCode = 104)
        true
      }

      else -> super.onOptionsItemSelected(item)
    }

  /**
   * Uses Koin to get a Context and Resources without needing an activity instance.
   */
  companion object Launcher : KoinComponent {
    /**
     * The options lambda runs on a fresh default instance, so { searchEnabled = true } leaves
     * every other field at its default.
     */
    fun <E : Serializable> makeIntent(
      label: Int,
      items: List<Item<E>>,
      selection: E? = null,
      options: SelectItemOptions.() -> Unit = {},
    ): Intent =
      Intent(get<Context>(), SelectItemActivity::class.java)
        .putExtra("label", label)
        .putJson(GsonFactory.createFileGson().toJsonTree(items))
        .putExtra("selection", selection)
        .putExtra("options", SelectItemOptions().also(options))

    /**
     * Used by Item's resource constructor, so a label becomes text before the items are turned
     * into JSON.
     */
    private fun loadString(@StringRes resId: Int): String =
      get<Resources>().getString(resId)
  }

  data class Item<out E : Serializable>(val identifier: E, val label: CharSequence) : Serializable {
    constructor(identifier: E, @StringRes labelRes: Int) : this(identifier, Launcher.loadString(labelRes))
  }
}
