/*
 * Lets the user edit a prescription article's name, quantity and quantity type, acting as the view
 * for a presenter that holds the article. Input from the name field, the number picker and the
 * quantity-type rows goes to presenter calls. The presenter answers through the display and
 * refresh callbacks, which redraw the rows or swap the toolbar menu. Repeated quantity types are
 * chosen in a separate picker activity, whose result comes back through an activity-result
 * launcher. The presenter gets this view and the article before start, and stop is called each
 * time the fragment stops.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit

import analytics.Analytics
import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.prescription.articleedit.ArticleArgs
import app.prescription.articleedit.ArticleEditPresenter
import app.prescription.articleedit.ArticleEditView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.edit.repeated.RepeatedArticleQuantityPickerActivity
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityType
import com.dornebex.albusair.utils.addEditText
import com.dornebex.albusair.utils.addOnTextChangedListener
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setOnStartEditingListener
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.views.picker.IntPickerView
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import app.mapper.RepeatedQuantityTypeMapper
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.snackbar.TimedSnackbar

class ArticleEditFragment: Fragment(), KoinComponent, ArticleEditView {

    val presenter by inject<ArticleEditPresenter>()
    private val formatter by inject<RepeatedQuantityTypeMapper>()
    /**
     * refreshView sets hasBeenUpdated on this dialog, and navigateBack shows it on the edit
     * destination before navigating up.
     */
    private val updateDialog = UpdateAlertDialog()

    private lateinit var rootView: View
    private lateinit var nameView: View
    private lateinit var nameViewInfo: EditText
    private lateinit var quantityView: IntPickerView

    /**
     * Stays false until the first refreshView and is never reset in this fragment instance;
     * configureMenu uses it to pick the menu.
     */
    private var isRefreshed = false

    private val clickListener = TypeClickListener()
    /**
     * Only a RESULT_OK result that carries data is read, so a cancelled picker leaves the
     * presenter's quantity type unchanged.
     */
    private val repeatedLauncher = registerActivityResult {

            resultCode, data ->

        if (resultCode == Activity.RESULT_OK && data != null) {
            // with() puts the picker's companion in scope so its repeatedType extension on the
            // result intent can be read; if that is null, nothing changes.
            with(RepeatedArticleQuantityPickerActivity) { data.repeatedType }
                ?.let { presenter.changeQuantityType(it) }
        }
    }

    override fun displayNoQuantityType() {
        showSelectedQuantityType(null)
    }

    override fun displayQuantityType(quantityType: ArticleQuantityType) {
        showSelectedQuantityType(quantityType)
    }

    override fun displayQuantity(quantity: Int) {
        quantityView.value = quantity
    }

    /**
     * Redraws all nine rows on every call, so at most one row is marked and a null selection marks
     * none. It returns early while the fragment has no view. For example, Repeated with
     * interval.first 3 marks the day row, and interval.first 1 marks the even-day row.
     */
    private fun showSelectedQuantityType(selection: ArticleQuantityType?) {
        val view = view ?: return

        bindOption(view, selection, selection == ArticleQuantityType.Unit, R.id.item_edit_quantity_unit, R.string.item_edit_quantity_unit, false)
        // A repeated type with an interval of 1 has its own option
        bindOption(
            view,
            selection,
            selection is ArticleQuantityType.Repeated && selection.interval.first != 1,
            R.id.item_edit_quantity_day,
            R.string.item_edit_quantity_day,
            true
        )
        bindOption(
            view,
            selection,
            selection is ArticleQuantityType.Repeated && selection.interval.first == 1,
            R.id.item_edit_quantity_even_day,
            R.string.item_edit_quantity_even_day,
            true
        )
        bindOption(view, selection, selection == ArticleQuantityType.SmallBox, R.id.item_edit_quantity_small_box, R.string.item_edit_quantity_small_box, false)
        bindOption(view, selection, selection == ArticleQuantityType.BigBox, R.id.item_edit_quantity_big_box, R.string.item_edit_quantity_big_box, false)
        bindOption(view, selection, selection == ArticleQuantityType.Care, R.id.item_edit_quantity_care, R.string.item_edit_quantity_care, false)
        bindOption(view, selection, selection == ArticleQuantityType.Day, R.id.item_edit_quantity_day_month, R.string.item_edit_quantity_day_month, false)
        bindOption(view, selection, selection == ArticleQuantityType.Week, R.id.item_edit_quantity_week, R.string.item_edit_quantity_week, false)
        bindOption(view, selection, selection == ArticleQuantityType.Month, R.id.item_edit_quantity_month, R.string.item_edit_quantity_month, false)
    }

    /**
     * Styles one option row: its marker, label, chevron and colours all follow isSelected. hasEdit
     * only shows the chevron on the two repeated rows. The click listener is set again on each
     * redraw.
     */
    private fun bindOption(
        view: View,
        selection: ArticleQuantityType?,
        isSelected: Boolean,
        containerId: Int,
        labelStringId: Int,
        hasEdit: Boolean
    ) {
        val container = view.findViewById<View>(containerId)
        container.setOnClickListener(clickListener)
        container.findViewById<View>(R.id.marker).setVisible(isSelected)

        val label = container.findViewById<TextView>(android.R.id.text1)
        val editImage = container.findViewById<ImageView>(R.id.chevron)
        editImage.setVisible(hasEdit)

        // Only the selected repeated row shows the formatter's text, capitalised. An unselected
        // row falls back to its fixed string, so an old interval label does not linger.
        if (isSelected && selection is ArticleQuantityType.Repeated) {
            label.text = formatter.apply(selection).capitalizeFirstString()
        } else {
            label.setText(labelStringId)
        }

        if (isSelected) {
            container.setBackgroundResource(R.drawable.bg_quantity_type_selected)
            label.setTextColor(ContextCompat.getColor(container.context, R.color.quantity_type_selected))
            // The tint is set on the chevron's drawable even when the chevron is hidden, so its
            // colour already matches if it is shown later.
            editImage.drawable.setTint(ContextCompat.getColor(container.context, R.color.quantity_type_selected))
        } else {
            container.setBackgroundResource(R.drawable.bg_quantity_type)
            label.setTextColor(ContextCompat.getColor(container.context, R.color.quantity_type))
            editImage.drawable.setTint(ContextCompat.getColor(container.context, R.color.quantity_type))
        }
    }

    /**
     * Fixed types go straight to the presenter, which is expected to call back into
     * displayQuantityType. The two repeated rows open the picker instead. Ids not listed here are
     * ignored.
     */
    private inner class TypeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.item_edit_quantity_unit -> presenter.changeQuantityType(ArticleQuantityType.Unit)
                R.id.item_edit_quantity_small_box -> presenter.changeQuantityType(ArticleQuantityType.SmallBox)
                R.id.item_edit_quantity_big_box -> presenter.changeQuantityType(ArticleQuantityType.BigBox)
                R.id.item_edit_quantity_day_month -> presenter.changeQuantityType(ArticleQuantityType.Day)
                R.id.item_edit_quantity_care -> presenter.changeQuantityType(ArticleQuantityType.Care)
                R.id.item_edit_quantity_week -> presenter.changeQuantityType(ArticleQuantityType.Week)
                R.id.item_edit_quantity_month -> presenter.changeQuantityType(ArticleQuantityType.Month)

                // Both repeated options open the picker with the article's current quantity type.
                // Only the even-day option passes isEach = true.
                R.id.item_edit_quantity_day -> repeatedLauncher.launch(
                    RepeatedArticleQuantityPickerActivity.createIntent(
                        quantity = presenter.getArticle().quantity
                    )
                )

                R.id.item_edit_quantity_even_day -> repeatedLauncher.launch(
                    RepeatedArticleQuantityPickerActivity.createIntent(
                        quantity = presenter.getArticle().quantity,
                        isEach = true
                    )
                )
            }
        }
    }

    /**
     * Builds the view references that later callbacks use, so the lateinit fields must not be read
     * before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_article_edit, container, false)

        rootView = view.findViewById(R.id.rootLayout)

        nameView = view.findViewById(R.id.itemNameContainer)
        nameViewInfo = nameView.addEditText(R.string.item_edit_name_hint, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, true)
        nameViewInfo.setLines(2)

        quantityView = view.findViewById(R.id.item_edit_quantity_picker)
        // The picker is limited to 1 through 999, so the presenter never receives a zero quantity
        // from it.
        quantityView.min = 1
        quantityView.max = 999
        quantityView.enableKeyboard = true

        // The callback is tied to this fragment's lifecycle and sends the system back button
        // through navigateBack, the same path as the home menu item.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            navigateBack()
        }

        return view
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * Called by the presenter once the article has changed. It enables the leave-confirmation
     * dialog and rebuilds the menu, which leaves the unchanged variant.
     */
    override fun refreshView() {
        isRefreshed = true
        updateDialog.hasBeenUpdated = true

        configureMenu()
    }

    override fun onResume() {
        super.onResume()

        // Returns without setting a title if the host is not an AppCompatActivity or has no action
        // bar.
        val activity = (activity as? AppCompatActivity) ?: return
        val actionBar = activity.supportActionBar ?: return

        actionBar.setTitle(R.string.item_edit_title)
        // The subtitle reads the presenter's article, which onViewCreated has already set by the
        // time this runs.
        actionBar.subtitle = presenter.getArticle().name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before start, so the first menu is picked while isRefreshed is still false.
        configureMenu()

        presenter.setValue(this)
        // The article from the navigation arguments is set after attachView and before start, so
        // start already sees it. onResume reads the article name, and it runs after this
        // method.
        presenter.setArticle(ArticleArgs.fromBundle(argumentsOrEmpty()).article)
        presenter.start()

        nameViewInfo.setOnStartEditingListener {
            Analytics.logEvent("prescription_infirmier_item_edit")
        }
        // Every edit clears the error shown by showNameRequiredError and then forwards the whole
        // current text to the presenter.
        nameViewInfo.addOnTextChangedListener { name ->
            nameView.showError(false)
            presenter.changeName(name)
        }

        // Each value is forwarded. When the picker reports a change not made by the user, the
        // keyboard is hidden and focus moves to the root layout, away from the picker's text
        // field.
        quantityView.onChangeListener = { value, byUser ->
            presenter.changeQuantity(value)

            if (!byUser) {
                hideKeyboardFromFragment()
                rootView.requestFocus()
            }
        }
    }

    /**
     * The menu handler returns true for the items it handles and false for anything else, so
     * unknown items are left to other handlers.
     */
    private fun configureMenu() {
        // The first menu is used on the edit screen until the view has been refreshed
        setupMenu(
            menuRes = when (isOnEditDestination() && !isRefreshed) {
                true -> R.menu.article_edit_unchanged
                else -> R.menu.article_edit
            }
        ) {
            when (it.itemId) {
                android.R.id.home -> {
                    navigateBack()
                }

                R.id.action_confirm -> {
                    presenter.confirm()
                }

                // Deletion is only requested from the dialog's delete button. Cancel, or a missing
                // activity, does nothing.
                R.id.action_delete -> {
                    activity?.let { context ->
                        DialogBuilder(context)
                            .setMessage(R.string.item_edit_delete_message)
                            .setThirdButton(context.getString(R.string.delete)) {
                                presenter.requestArticleDeletion()
                            }
                            .setSecondButton(R.string.cancel)
                            .show()
                    }
                }

                else -> return@setupMenu false
            }

            return@setupMenu true
        }
    }

    /**
     * Does nothing while the fragment has no activity. Off the edit destination, it navigates up
     * with no dialog.
     */
    private fun navigateBack() {
        activity?.let {
            // On the edit screen, leaving goes through the update dialog
            if (isOnEditDestination()) {
                updateDialog.show(it) {
                    findNavController().navigateUp()
                }
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Compares the current back-stack entry's destination id with article_edit; it gives false
     * when there is no entry.
     */
    private fun isOnEditDestination(): Boolean {
        return findNavController().currentBackStackEntry?.destination?.id == R.id.article_edit
    }

    /**
     * Marks the name container as in error until the next text change clears it, and shows a timed
     * snackbar when an activity is attached.
     */
    override fun showNameRequiredError() {
        nameView.showError(true)

        activity?.let {
            TimedSnackbar.make(it, R.string.item_edit_name_required_title, R.string.item_edit_name_required_message).show()
        }
    }

    /**
     * The article and the deletion flag are passed as arguments to the summary action, and
     * setRemoveArticle carries requestArticleDeletion.
     */
    override fun goToSummaryScene(article: Article, requestArticleDeletion: Boolean) {
        findNavController().navigateToDirectionsIfFrom(
            R.id.summary,
            ArticleEditFragmentDirections.actionToSummary(article).setRemoveArticle(requestArticleDeletion)
        )
    }

    override fun displayName(name: String) {
        nameViewInfo.setText(name)
    }
}
