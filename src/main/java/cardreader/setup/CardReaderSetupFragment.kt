/*
 * Shows the settings screen for one card reader, identified by the reader id in the fragment
 * arguments, and serves as the SetupView that the injected presenter drives. buildRows assembles
 * the list from long-lived row objects, plus three flags that decide whether the update, Wi-Fi
 * setup and Wi-Fi remove rows are included; the view callbacks change those rows' subtitle,
 * enabled and state fields. The presenter receives the view and reader id in onViewCreated and is
 * started and stopped with onStart and onStop. A receiver registered from onCreate to onDestroy
 * feeds it connection-state broadcasts. Row taps either launch reader process activities directly
 * or call into the presenter.
 */
package cardreader.setup

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.view.View
import analytics.Analytics
import androidx.core.content.ContextCompat
import app.ble.FenraTixAssociationInfos
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.lifecycle4.ReloadReceiver
import app.reader.api.ReaderRepository
import app.settings4.BannerItem
import app.settings4.LinkBanner
import app.settings4.NavigateRow
import app.settings4.ReaderRow
import app.settings4.SettingRowSection
import app.settings4.SubtitleRow
import com.dornebex.albusair.mappers.io.reader.XmlReader
import com.dornebex.albusair.scenes.common.setting.WebViewActivity
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.upgrade.ixlerex.IxlerexReaderUpgradeActivity
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getReaderId
import com.dornebex.albusair.utils.withString
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class CardReaderSetupFragment : SettingsSectionFragment(), SetupView {

  private val presenter by inject<SetupPresenter>()
  private val readerStore by inject<ReaderRepository>()
  private val readerMapper by inject<XmlReader>()
  /**
   * Receiver built around the presenter as its reload target. It is registered in onCreate and
   * unregistered in onDestroy on the same injected Context, so the registration never outlives the
   * fragment.
   */
  private val stateReceiver = ReloadReceiver(presenter)

  /**
   * These flags are read only in buildRows, where each decides whether its row is added; the
   * SetupView callbacks set them and then reload the rows.
   */
  private var updateAvailable = false
  private var wifiSetupPending = false
  private var wifiRemovePending = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val context = get<Context>()
    // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
    ContextCompat.registerReceiver(
      context,
      stateReceiver,
      IntentFilter("com.dornebex.albusair.ACTION_CARD_READER_CONNECTION_STATE_CHANGED"),
      ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  override fun onDestroy() {
    super.onDestroy()

    val context = get<Context>()
    context.unregisterReceiver(stateReceiver)
  }

  override fun onStop() {
    super.onStop()
    presenter.stop()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every return to the foreground, balancing presenter.stop in onStop (start makes a
    // new job in place of the one stop cancelled).
    presenter.start()
  }

  override
  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view is attached first, so it is already set by the time setReaderId runs with the id
    // from the fragment arguments.
    presenter.view = this
    presenter.setReaderId(argumentsOrEmpty().getReaderId())
  }

  /**
   * Rows are kept as fields so the SetupView callbacks can change them in place, and buildRows
   * adds these same instances every time it runs. Subtitles start empty until the presenter fills
   * them.
   */
  private val serialNumberItem: SubtitleRow =
    SubtitleRow(ResourceIds.SerialNumber, "")
  private val modelItem: SubtitleRow =
    SubtitleRow(ResourceIds.Model, "")
  private val hardwareVersionItem: SubtitleRow =
    SubtitleRow(ResourceIds.HardwareVersion, "")
  private val firmwareVersionItem: SubtitleRow =
    SubtitleRow(ResourceIds.FirmwareVersion, "")
  private val fsvVersionItem: SubtitleRow =
    SubtitleRow(ResourceIds.FSVVersion, "")
  private val rallenoItem: NavigateRow =
    NavigateRow(ResourceIds.CardReaderSetupRalleno, ::onReadRallenoClick)
  private val cpsItem: NavigateRow =
    NavigateRow(ResourceIds.CardReaderSetupCPS, ::onReadCPSClick)
  /**
   * Logs the Wi-Fi setup event with origin "preferences" before handing off to the presenter.
   */
  private val wifiSetupItem: NavigateRow = NavigateRow(
    ResourceIds.WifiSetupSection,
    {
      val event = "cardreader_wifi_setup"
      val bundle = Bundle().withString("origin", "preferences")
      Analytics.logEvent(event, bundle)

      presenter.onWifiSetup()
    }
  )
  /**
   * Tapping the remove row goes to presenter.onActivateSFTPClick.
   */
  private val wifiRemoveItem: NavigateRow = NavigateRow(
    ResourceIds.WifiRemoveSection,
    presenter::onActivateSFTPClick
  )

  /**
   * Launches the reader process screen for a technical CPS read; onReadRallenoClick does the same
   * with the Raleno query.
   */
  private fun onReadCPSClick() {
    val request = ReaderProcessQuery.TechnicalCpsRead
    val intent = ReaderProcessActivity.newIntent(request)
    startActivity(intent)
  }

  private fun onReadRallenoClick() {
    val request = ReaderProcessQuery.TechnicalRallenoRead
    val intent = ReaderProcessActivity.newIntent(request)
    startActivity(intent)
  }

  //
  // [SetupView] implementation.
  //

  override fun setFirmwareVersion(firmwareVersion: String) {
    // A known version shows as a disabled row. clearFirmwareVersion instead shows the
    // not-available text and re-enables the row; the FSV pair below works the same way.
    firmwareVersionItem.subtitle = firmwareVersion
    firmwareVersionItem.enabled = false

    notifyRowsChanged()
  }

  override fun clearFirmwareVersion() {
    val value = getString(ResourceIds.NotAvailable)
    firmwareVersionItem.subtitle = value
    firmwareVersionItem.enabled = true

    notifyRowsChanged()
  }

  override fun setFsvVersion(fsvVersion: String) {
    fsvVersionItem.subtitle = fsvVersion
    fsvVersionItem.enabled = false

    notifyRowsChanged()
  }

  override fun clearFsvVersion() {
    val value = getString(ResourceIds.NotAvailable)
    fsvVersionItem.subtitle = value
    fsvVersionItem.enabled = true

    notifyRowsChanged()
  }

  override fun enableUpdate() {
    // Uses reloadRows rather than notifyRowsChanged because the flag only takes effect when
    // buildRows decides whether to add the update banner.
    updateAvailable = true

    reloadRows()
  }

  override fun disableUpdate() {
    updateAvailable = false

    reloadRows()
  }

  override fun openCardReaderUpgrade() {
    val analyticsEvent = "cardreader_update"
    Analytics.logEvent(analyticsEvent)

    val readerId = argumentsOrEmpty().getReaderId()
    val intent = IxlerexReaderUpgradeActivity.createSettingsIntent(readerId)
    startActivity(intent)
  }

  override fun showReaderAssociation(infos: FenraTixAssociationInfos) {
    // Sets the activity title and three subtitles from the association info; the hardware version
    // row receives infos.associationDate.
    activity?.title = infos.shortName
    modelItem.subtitle = infos.model
    serialNumberItem.subtitle = infos.serialNumber
    hardwareVersionItem.subtitle = infos.associationDate

    notifyRowsChanged()
  }

  override fun setCpsProgress() {
    // While busy, the row is dimmed to half opacity in a read-only state, and resetCpsItem
    // restores the normal visible state. The Raleno, Wi-Fi setup and Wi-Fi remove pairs follow the
    // same pattern.
    cpsItem.state = BannerItem.BannerState.ReadOnly(alpha = 0.5f)
  }

  override fun resetCpsItem() {
    cpsItem.state = BannerItem.BannerState.VisibleState
  }

  override fun setRallenoProgress() {
    rallenoItem.state = BannerItem.BannerState.ReadOnly(alpha = 0.5f)
  }

  override fun resetRallenoItem() {
    rallenoItem.state = BannerItem.BannerState.VisibleState
  }

  override fun setWifiSetupProgress() {
    wifiSetupItem.state = BannerItem.BannerState.ReadOnly(alpha = 0.5f)
  }

  override fun resetWifiSetupItem() {
    wifiSetupItem.state = BannerItem.BannerState.VisibleState
  }

  override fun showWifiIpDialog(ip: String) {
    // Nothing is shown when the fragment has no activity; the ip string becomes the dialog
    // message.
    val activity = activity ?: return
    DialogBuilder(activity)
      .setTitle(ResourceIds.CardReaderSetupWifiTitle)
      .setMessage(ip)
      .setSecondButton(ResourceIds.DialogOK)
      .show()
  }

  override fun showWifiIpErrorDialog(ip: String) {
    val activity = activity ?: return
    DialogBuilder(activity)
      .setTitle(ResourceIds.WifiRemoveErrorTitle)
      .setMessage(ip)
      .setSecondButton(ResourceIds.DialogOK)
      .show()
  }

  override fun showWifiSetupItem() {
    // Nothing in this class sets the flag back to false, so once shown the row appears in every
    // later build.
    wifiSetupPending = true
    reloadRows()
  }

  override fun setWifiRemoveProgress() {
    wifiRemoveItem.state = BannerItem.BannerState.ReadOnly(alpha = 0.5f)
  }

  override fun resetWifiRemoveItem() {
    wifiRemoveItem.state = BannerItem.BannerState.VisibleState
  }

  override fun showWifiRemoveItem() {
    wifiRemovePending = true
    reloadRows()
  }

  override fun showSsidPasswordDialog(ssid: String) {
    val activity = activity ?: return
    DialogBuilder(activity)
      .setTitle(ResourceIds.WifiPasswordTitle)
      .setMessage(
        SpannableStringBuilder().run {
          // The message is built from the trimmed password text, a space, the SSID in bold and
          // then the trimmed details text with no separator. For SSID "Home" this gives: message
          // text, space, bold "Home", details text.
          val message1 = activity.getString(ResourceIds.WifiPasswordMessage).trim()
          append(message1)
          append(" ")
          // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over the details text
          // appended right after it.
          append(ssid, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          val message2 = activity.getString(ResourceIds.Details).trim()
          append(message2)
        })
      .decorateInput {
        // The password input type together with the transformation method masks the typed
        // characters.
        it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        it.transformationMethod = PasswordTransformationMethod.getInstance()
      }
      .setInputButton(ResourceIds.DialogOK) {
        // The entered text is submitted together with the SSID that the dialog was opened for.
        presenter.submitWifiPassword(ssid = ssid, password = it)
      }
      .show()
  }

  override fun showSftpDialog() {
    val activity = activity ?: return
    DialogBuilder(activity)
      .setTitle(ResourceIds.SftpDialogTitle)
      .setMessage(ResourceIds.ActivateSftpAuthorizedMessage)
      .setSecondButton(ResourceIds.DialogOK)
      .show()
  }

  override fun showSftpPasswordDialog() {
    val activity = activity ?: return
    DialogBuilder(activity)
      .setTitle(ResourceIds.SftpDialogTitle)
      .setMessage(ResourceIds.ActivateSftpErrorMessage)
      .setSecondButton(ResourceIds.DialogOK)
      .show()
  }

  /**
   * Held so hideActivateDialog can dismiss the dialog. It stays null if show returned early for a
   * detached fragment, and then hide does nothing.
   */
  private var activateDialog: Dialog? = null

  override fun showActivateDialog() {
    val activity = activity ?: return
    // The lambda passed to create calls presenter.onActivateCancel.
    activateDialog = DialogBuilder(activity)
      .setTitle(ResourceIds.WifiSetupSection)
      .setFirstButton(ResourceIds.DialogCancel) { job.cancel() }
      .setLoaderVisible(true)
      .setCancelable(true)
      .create { presenter.onActivateCancel() }
  }

  override fun hideActivateDialog() {
    activateDialog?.dismiss()
  }

  private var dissociateDialog: Dialog? = null

  override fun showDissociateDialog() {
    val activity = activity ?: return
    // The lambda passed to create calls presenter.onDissociateConfirm.
    dissociateDialog = DialogBuilder(activity)
      .setTitle(ResourceIds.WifiRemoveSection)
      .setFirstButton(ResourceIds.DialogCancel) { job.cancel() }
      .setLoaderVisible(true)
      .setCancelable(true)
      .create { presenter.onDissociateConfirm() }
  }

  override fun hideDissociateDialog() {
    dissociateDialog?.dismiss()
  }

  override fun screenTitle(): String {
    return ""
  }

  override fun buildRows(): List<BannerItem> {
    val items = mutableListOf<BannerItem>()

    // Row order: reader section header, reader row, the five info rows, the optional update
    // banner, website, web page, dissociate, and then the card readers section with its action
    // rows.
    val title = get<Resources>().getString(ResourceIds.CardReaderSection)
    items.add(SettingRowSection(title = title))

    val readerId = argumentsOrEmpty().getReaderId()
    // The first metadata entry with a matching id supplies the name; when none matches, orEmpty
    // turns the null result into an empty name.
    val readerData = readerStore.getMetadataList().firstOrNull { it.id == readerId }
    val readerName = readerData?.let { readerMapper.apply(it) }.orEmpty()

    items.add(ReaderRow(readerId = readerId, name = readerName))
    items.add(serialNumberItem)
    items.add(modelItem)
    items.add(hardwareVersionItem)
    items.add(firmwareVersionItem)
    items.add(fsvVersionItem)
    // Added only while updateAvailable is true. Tapping it reads the id from the arguments at that
    // moment, calls readerStore.disassociate and then opens the reader process screen with the
    // Connect query.
    items.addFlaggedItem(
      shouldAdd = updateAvailable,
      arg = LinkBanner(title = getString(ResourceIds.UpdateTitle), endIcon = null,
        linkAction = {
          val id = argumentsOrEmpty().getReaderId()
          readerStore.disassociate(id)

          val request = ReaderProcessQuery.Connect
          val intent = ReaderProcessActivity.newIntent(request)
          startActivity(intent)
        })
    )

    // The website row calls presenter.connectCardReader.
    items.add(NavigateRow(ResourceIds.WebsiteTitle, {
      presenter.connectCardReader()
    }))

    // The web page row opens WebViewActivity through alternateIntent.
    val adminListener = ResourceIds.WebPageTitle
    items.add(NavigateRow(adminListener, {
      val intent = WebViewActivity.alternateIntent()
      startActivity(intent)
    }))

    // Asks for confirmation first; the cancel button has no action attached.
    items.add(LinkBanner(title = getString(ResourceIds.DissociateItem), endIcon = null, linkAction = {
      val activity = activity ?: return@LinkBanner
      DialogBuilder(activity)
        .setTitle(ResourceIds.DissociateTitle)
        .setMessage(ResourceIds.DissociateMessage)
        .setFourthButton(ResourceIds.DissociateButton) {
          val event = "cardreader_dissociate"
          Analytics.logEvent(event)

          val id = argumentsOrEmpty().getReaderId()
          // Confirming calls readerStore.select with the argument id and then finishes the hosting
          // activity.
          readerStore.select(id)

          activity.finish()
        }
        .setSecondButton(ResourceIds.DialogCancel)
        .show()
    }))

    val cpsTitle = getString(ResourceIds.CardReadersTitle)
    items.add(SettingRowSection(title = cpsTitle))

    items.add(rallenoItem)
    items.add(cpsItem)
    // The Wi-Fi rows appear only after showWifiSetupItem or showWifiRemoveItem has set its flag.
    items.addFlaggedItem(shouldAdd = wifiSetupPending, arg = wifiSetupItem)
    items.addFlaggedItem(shouldAdd = wifiRemovePending, arg = wifiRemoveItem)

    return items
  }
}
