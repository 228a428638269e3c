/*
 * Shows the terms-of-use text in a scroll view with a single bottom button. The button scrolls to
 * the end of the text first and accepts only after that. A scroll listener switches the button
 * from its scrolling look to its accept look once the view can no longer scroll down. The listener
 * also runs once after layout, so text that fits on screen starts in the accept state. Acceptance
 * goes to the CguPresenter, whose showLegacyCgu or showCgu callbacks navigate to the PIN or the
 * permission screen. A toolbar menu opens a dialog that can leave for the home screen. The
 * presenter is bound and started in onViewCreated and stopped in onStop.
 */
package com.dornebex.albusair.scenes.login.authentication.cgu

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dialog.DialogBuilder
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.LayoutIds
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import authentication.cgu.AuthenticationDirections
import authentication.cgu.CguPresenter
import authentication.cgu.CguView
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import text.format.HtmlTextFormatter.Companion.formatResource

class AuthenticationCGUFragment : Fragment(),
  CguView {

  override val presenter: CguPresenter by inject()

  private lateinit var scrollView: ScrollView
  /**
   * Kept in a field so the same styling code handles both real scroll events and the initial
   * posted call.
   */
  private lateinit var scrollListener: (viewWrapper: View, deltaX: Int, deltaY: Int, oldDeltaX: Int, oldDeltaY: Int) -> Unit

  /**
   * canScrollVertically(1) is true while content remains below. A tap then jumps to the bottom
   * instead of accepting, so accepting takes a second tap unless the text already fits.
   */
  private fun scrollOrAccept() {
    if (scrollView.canScrollVertically(1)) {
      scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    } else {
      presenter.validateCGU()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view =  inflater.inflate(LayoutIds.fragment_authentication_cgu, container, false)
    val textView = view.findViewById<TextView>(ViewIds.cgu_text_view)
    // The terms resource goes through HtmlTextFormatter, so its markup is rendered rather than
    // shown as raw text.
    textView.text = ResourceIds.cgu_text.formatResource()

    val bottomButton = view.findViewById<AppCompatButton>(ViewIds.cgu_bottom_button)
    bottomButton.setOnClickListener {
      scrollOrAccept()
    }
    val toolbar = view.findViewById<Toolbar>(ViewIds.cgu_toolbar)
    val hostActivity = activity
    // Only an AppCompatActivity host can take the toolbar as its support action bar. Any other
    // host leaves the toolbar unattached.
    if (hostActivity is AppCompatActivity) {
      val compatActivity: AppCompatActivity =
        hostActivity
      compatActivity.setSupportActionBar(toolbar)
    }

    // The bottom button scrolls down until the end of the text is reached, then accepts
    scrollListener = { viewWrapper: View, deltaX: Int, deltaY: Int, oldDeltaX: Int, oldDeltaY: Int ->
      val canScroll = viewWrapper.canScrollVertically(1)
      bottomButton.setBackgroundResource(if (canScroll) DrawableRes.cgu_button_background_scrolling else DrawableRes.cgu_button_background_accept)
      val context = get<Context>()
      bottomButton.setTextColor(ContextCompat.getColor(context, if (canScroll) ColorRes.cgu_button_text_scrolling else ColorRes.cgu_button_text_accept))
    }

    // Assigned after scrollListener, because the listener below and the posted call both use the
    // lambda.
    scrollView = view.findViewById(ViewIds.cgu_scroll_view)
    scrollView.setOnScrollChangeListener { viewWrapper, deltaX, deltaY, oldDeltaX, oldDeltaY ->
      scrollListener(viewWrapper, deltaX, deltaY, oldDeltaX, oldDeltaY)
    }
    // Posted so it runs after layout, when canScrollVertically reflects the real text height
    // instead of an unmeasured view.
    scrollView.post {
      scrollListener(scrollView,0,0,0,0)
    }
    return view
  }

  override fun onStop() {
    super.onStop()
    presenter.stop()
  }

  override fun showLegacyCgu() {
    // Both callbacks navigate away from the terms fragment. The legacy path goes straight to the
    // PIN screen, and showCgu goes to the permission screen.
    findNavController().navigate(ViewIds.authentication_cgu_fragment, AuthenticationDirections.actionAuthenticationPin())
  }

  override fun showCgu() {
    findNavController().navigate(ViewIds.authentication_cgu_fragment, AuthenticationDirections.actionAuthenticationPermission())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupMenu(
      menuRes = StringResources.menu_cgu,
      onMenuItemSelected = { menuItem: MenuItem ->
        when (menuItem.itemId) {
          ViewIds.cgu_menu_item -> {
            // The dialog message is filled with an argument string read from the Koin-provided
            // Resources.
            val appResources = get<Resources>()
            DialogBuilder(activity)
              .setMessage(getString(ResourceIds.cgu_menu_dialog_message, appResources.getString(ResourceIds.cgu_menu_dialog_message_argument)))
              .setThirdButton(ResourceIds.go_to_home) {
                // Leaves the setup flow for the home screen without accepting the terms.
                HomeActivity.startWithTab()
              }
              .setTitle(ResourceIds.cgu_menu_dialog_title)
              .show()
            // Returning true marks the item as handled. Other ids return false so that other
            // handlers can take them.
            true
          }
          else -> false
        }
      })

    // Bound and started only after the view and menu exist, so the presenter's callbacks can
    // navigate.
    presenter.setValue(this)
    presenter.start()

  }
}
