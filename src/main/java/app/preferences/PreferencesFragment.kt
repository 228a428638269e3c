/*
 * Builds a settings screen as one flat list of section headers, navigation rows, link banners and
 * counters, and hands that list to a single RecyclerView adapter. Collaborators are pulled lazily
 * from Koin, and the list is rebuilt from scratch when the view is created, on every start, and
 * whenever the card reader association broadcast arrives while the fragment is started. Rows tied
 * to a cabinet do not pick their cabinet at build time. On tap they load the user's cabinets and
 * either open the single one or show a chooser. A nested listener turns support dialog send and
 * purge outcomes into snackbars and dialogs on the bound view.
 */
package app.preferences

import analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.state.CabinetStateDecider
import cardreader.setup.CardReaderSetupFragment
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.reader.XmlReader
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.prescriber.list.MelvevanListActivity
import com.dornebex.albusair.scenes.home.setting.about.AboutActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.SettingsCabinetDetailsActivity
import com.dornebex.albusair.scenes.home.setting.cabinet.details.cloud.SelectCloudDocumentActivity
import com.dornebex.albusair.scenes.home.setting.checklist.ChecklistSettingsActivity
import com.dornebex.albusair.scenes.home.setting.cnda.ReadRallenoCndaActivity
import com.dornebex.albusair.scenes.home.setting.message.list.MessageListActivity
import com.dornebex.albusair.scenes.home.setting.ngap.NgapListActivity
import com.dornebex.albusair.scenes.home.setting.sections.AgendaSectionFragment
import com.dornebex.albusair.scenes.home.setting.sections.CabinetChooserSectionFragment
import com.dornebex.albusair.scenes.home.setting.sections.SecuritySettingsFragment
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.scenes.home.setting.sections.SupportPreferencesFragment
import com.dornebex.albusair.scenes.home.setting.timeline.SolsaBexActivity
import com.dornebex.albusair.scenes.invoice.tosecure.InvoicesToSecureActivity
import com.dornebex.albusair.scenes.locality.list.LocalitiesListActivity
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.scenes.version.changelog.versions.ChangelogActivity
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.addIfNotNull
import com.dornebex.albusair.utils.dialStringResource
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.withReaderId
import com.dornebex.albusair.utils.withString
import app.contact.AgentEmailProvider
import app.data2.CabinetDataRepository
import app.data2.InvoiceRepository
import app.data2.UserContext
import app.debugsettings.SettingsListSection
import app.dialog.DialogBuilder
import app.dialogs.SupportDialog
import app.dump.AutoDumps
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer
import message.count.UnreadMessageCount
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import app.permission.CabinetFeatureDecider
import app.reader.api.ReaderRepository
import ui.recycler.ListDividerDecoration
import app.settings4.BannerItem
import app.settings4.ClickableBanner
import app.settings4.CountNavigateRow
import app.settings4.DebugActionBanner
import app.settings4.EmailDisconnectBanner
import app.settings4.LinkBanner
import app.settings4.NavigateRow
import app.settings4.ReaderRow
import app.settings4.SettingRowSection
import app.session.Session
import app.session.SessionRepository
import app.settings.AppPreferences
import app.snackbar.TimedSnackbar
import app.timeline.predicates.CanAlterAnySolsaBexPredicate
import app.timeline.predicates.TimelineInfiniteAccessPredicate
import dump.DumpTransmitter

class PreferencesFragment : Fragment() {

    /**
     * Each dependency below is resolved from Koin on its first use rather than at construction. In
     * practice that first use happens inside buildPreferences or inside a row's tap handler.
     */
    private val sessionProvider: SessionRepository by lazy { get<SessionRepository>() }

    private val configProvider: AppPreferences by lazy { get<AppPreferences>() }

    private val cabinetRepository: CabinetDataRepository by lazy { get<CabinetDataRepository>() }

    private val cabinetStore: UserContext by lazy { get<UserContext>() }

    private val unreadCountProvider: UnreadMessageCount by lazy { get<UnreadMessageCount>() }

    private val invoiceCalculator: InvoiceRepository by lazy { get<InvoiceRepository>() }

    private val settingsFlags: CabinetFeatureDecider by lazy { get<CabinetFeatureDecider>() }

    /**
     * Despite the field name, it supplies the single recipient address for the holder-only email
     * link built in buildPreferences.
     */
    private val readerConfigProvider: AgentEmailProvider by lazy { get<AgentEmailProvider>() }

    private val cabinetSelectionProvider: CabinetStateDecider by lazy { get<CabinetStateDecider>() }

    private val cardReaderRepository: ReaderRepository by lazy { get<ReaderRepository>() }

    private val featureDecider: FeatureDecider by lazy { get<FeatureDecider>() }

    private val readerMapper: XmlReader by lazy { get<XmlReader>() }

    /**
     * Applied per cabinet id by canAlterSolsaBexForCabinet, which makes it the chooser filter for
     * the timeline row.
     */
    private val cabinetFilter: TimelineInfiniteAccessPredicate by lazy { get<TimelineInfiniteAccessPredicate>() }

    /**
     * Applied once with a null argument in buildPreferences to decide whether the timeline row
     * exists at all.
     */
    private val cabinetPolicy: CanAlterAnySolsaBexPredicate by lazy { get<CanAlterAnySolsaBexPredicate>() }

    /**
     * Handed to every SupportDialog opened from the debug action banner, so its callbacks run
     * against this fragment's view and activity.
     */
    private val snackbarHandler: SupportDialogListener = SupportDialogListener()

    /**
     * Created once per fragment instance. Each rebuild replaces its rows wholesale through setRows
     * instead of creating a new adapter.
     */
    private val preferenceAdapter: SettingsRowAdapter = SettingsRowAdapter()

    /**
     * Bound in onViewCreated. Listener callbacks that reach it before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var snackbarWrapper: android.view.ViewGroup

    private lateinit var recyclerView: RecyclerView

    /**
     * Whatever arguments the factory passes in, the callback ignores them and rebuilds the whole
     * list. It is registered in onStart and unregistered in onStop, so broadcasts sent while the
     * fragment is stopped trigger no rebuild.
     */
    private val cabinetChangeReceiver: BroadcastReceiver = ReceiverFactory.createReceiver { _, _, _ ->
        buildPreferences()
    }

    /**
     * Callbacks from SupportDialog. The snackbar ones depend on snackbarWrapper, and the dialog
     * ones depend on the hosting activity.
     */
    private inner class SupportDialogListener : SupportDialog.Listener {

        constructor()

        override fun onSendSucceeded() {
            // The snackbar is attached inside the wrapper view bound in onViewCreated, not to the
            // whole window.
            TimedSnackbar.showWarningIn(snackbarWrapper, ResourceIds.nx).show()
        }

        override fun onSendFinished() {
            DialogBuilder(activity)
                .setTitle(ResourceIds.ya)
                .setMessage(ResourceIds.ox)
                .setFirstButton(ResourceIds.ea)
                .show()
        }

        override fun onPurgeComplete() {
            // A finished purge ends with the same disconnect call that the disconnect banner uses.
            HomeActivity.disconnect()
        }

        override fun onSendFailed() {
            TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.ib, ResourceIds.mx).show()
        }

        override fun onPurgeStart() {
            // requireActivity throws if the fragment is detached when the purge starts. The dialog
            // shows a loader and cannot be cancelled by the user.
            DialogBuilder(requireActivity())
                .setTitle(ResourceIds.ib)
                .setMessage(ResourceIds.Sv)
                .setLoaderVisible(true)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The factory builds link banners from a URL string resource. It returns null when there is no
     * usable link, so callers can drop the row with addIfNotNull.
     */
    companion object PreferenceItemFactory : KoinComponent {

        fun Fragment.createFragmentItem(
            linkResource: Int,
            titleResource: Int,
            eventKey: String,
            eventBundle: Bundle? = null,
        ): LinkBanner? {
            // The fragment form delegates to its hosting activity. A detached fragment therefore
            // yields no banner instead of failing.
            val context = activity
            return if (context != null) {
                context.createItem(linkResource, titleResource, eventKey, eventBundle)
            } else {
                null
            }
        }

        fun Context.createItem(
            linkResource: Int,
            titleResource: Int,
            eventKey: String,
            eventBundle: Bundle? = null,
        ): LinkBanner? {
            val link: String?
            val resources = getKoin().get<Resources>()
            // Resources come from Koin rather than from the receiver Context. When nullIfBlank
            // returns null for the link text, no banner is built.
            link = resources.getString(linkResource).nullIfBlank()
            return if (link != null) {
                val uri = Uri.parse(link)
                if (uri != null) {
                    val title = getKoin().get<Resources>()
                    // Tapping the banner starts an ACTION_VIEW intent for the parsed URI from the
                    // receiver Context. The title is resolved immediately, at build time.
                    LinkBanner(
                        title.getString(titleResource),
                        eventKey,
                        eventBundle,
                        { this@createItem.startActivity(Intent(Intent.ACTION_VIEW, uri)) },
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    private fun onCabinetClick(cabinetId: String) {
        // An unexpired block decides this, despite the variable name. A blocked cabinet offers
        // synchronization instead of opening its details. Nothing happens if the fragment is
        // detached.
        val isCabinetSelected: Boolean = !get<CabinetStateDecider>().isBlockExpired(cabinetId)
        if (isCabinetSelected) {
            val activity: FragmentActivity? = activity
            if (activity != null) {
                // The dialog cannot be cancelled, so the user must press a button. Only the fourth
                // button carries an action, and it starts synchronization from the captured
                // activity.
                DialogBuilder(activity)
                    .setMessage(ResourceIds.gA)
                    .setCancelable(false)
                    .setSecondButton(ResourceIds.eA)
                    .setFourthButton(ResourceIds.fA) { activity.startActivity(SynchronizationActivity.createIntent()) }
                    .show()
            }
        } else {
            startActivity(SettingsCabinetDetailsActivity.createIntent(cabinetId))
        }
    }

    /**
     * Rows are appended in display order, and each section header is added just before its rows.
     * Every call reads fresh state: session, cabinets, reader metadata, unread count and invoice
     * counts. A changed count therefore appears only after the next rebuild.
     */
    private fun buildPreferences() {
        val bannerItem: MutableList<BannerItem> = ArrayList()
        // The section header and its single navigation row appear only when isSynced is true.
        if (settingsFlags.isSynced()) {
            val sectionTitle = getString(ResourceIds.Ov)
            val collectorSet: SettingRowSection = SettingRowSection(sectionTitle)
            bannerItem.add(collectorSet)
            val titleRes = ResourceIds.Pv
            bannerItem.add(
                NavigateRow(titleRes) {
                    startActivity(ReadRallenoCndaActivity.createIntent())
                },
            )
        }

        // Holder-only section with an email link and a phone link. The same flag gates the
        // checklist row further down.
        if (settingsFlags.isHolderOnly()) {
            val bannerString: String = getString(ResourceIds.rw)
            val bannerBuilder = SettingRowSection(bannerString)
            bannerItem.add(bannerBuilder)
            val configString: String = getString(ResourceIds.Kv)
            bannerItem.add(
                LinkBanner(configString, "preference_biller_email") {
                    // The mail is sent through the fragment with a one-recipient descriptor. That
                    // recipient is read when the row is tapped, not when the list is built.
                    with(SupportMailer) { this@PreferencesFragment.sendFromFragment(
                        MailDescriptor.Builder()
                            .setSingleTo(readerConfigProvider.get())
                            .setSubjectRes(ResourceIds.l8)
                            .build(),
                    ) }
                },
            )
            val previewString: String = getString(ResourceIds.Lv)
            bannerItem.add(
                LinkBanner(previewString) {
                    // The event is logged and the dump transmitted before dialing. If the fragment
                    // is detached by then, the safe call skips only the dial.
                    Analytics.logEvent("preference_biller_phone")
                    DumpTransmitter.transmit(AutoDumps.supportError())
                    activity?.dialStringResource(ResourceIds.xA)
                },
            )
        }

        val session: Session? = sessionProvider.getSession()
        // Three conditions must all hold for this block to add anything: a session, a user id, and
        // a non-null cabinet list. With an empty list the header and disconnect banner still
        // appear, but there are no cabinet rows.
        if (session != null) {
            val userId = session.userId
            if (userId != null) {
                val databaseCabinets = cabinetRepository.findCabinetsByUser(userId)
                if (databaseCabinets != null) {
                    val databaseRows = ArrayList<ClickableBanner>()
                    for (databaseCab in databaseCabinets) {
                        val cabinetId = databaseCab.id
                        val cabinetTitle = databaseCab.name
                        databaseRows.add(
                            ClickableBanner(
                                cabinetId,
                                cabinetTitle,
                                "preference_cabinet",
                                ::onCabinetClick,
                            ),
                        )
                    }
                    val headingTitle = getString(ResourceIds.px)
                    val heading = SettingRowSection(headingTitle)
                    bannerItem.add(heading)
                    // A missing email is shown as an empty string rather than leaving the banner
                    // out.
                    val emailText: String = sessionProvider.getEmail() ?: ""
                    val disconnectBuilder =
                        EmailDisconnectBanner(emailText, "preference_disconnect") {
                            HomeActivity.disconnect()
                        }
                    bannerItem.add(disconnectBuilder)
                    // Cabinet rows follow the disconnect banner. Each row is given onCabinetClick
                    // as its handler, so a tap goes through the block check there.
                    bannerItem.addAll(databaseRows)
                }
            }
        }

        // The whole reader section, including the pairing link, exists only when READER_RALLENO is
        // enabled.
        if (featureDecider.isEnabled(FeatureDecider.Feature.READER_RALLENO)) {
            val readerRows = ArrayList<ReaderRow>()
            // One ReaderRow per metadata entry. The label comes from readerMapper, and the id
            // doubles as the row identifier.
            for (deviceInfo in cardReaderRepository.getMetadataList()) {
                val readerIdentifier = deviceInfo.id
                val readerLabel = readerMapper.label(deviceInfo)
                readerRows.add(
                    ReaderRow(
                        "preference_cardreader",
                        readerIdentifier,
                        readerLabel,
                    ) {
                        // The reader id travels in the bundle to a CardReaderSetupFragment, which
                        // SettingsSectionActivity hosts through the EXTRA_TYPE and EXTRA_BUNDLE
                        // extras. The support, security, agenda and demo rows below reuse this
                        // same pattern with an empty bundle.
                        val bundle = Bundle()
                        bundle.withReaderId(deviceInfo.id)
                        startActivity(
                            Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                                .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
                                .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", bundle),
                        )
                    },
                )
            }
            val readerBundle: Resources = get<Resources>()
            val sectionLabel: String = readerBundle.getString(ResourceIds.p4)
            // Order within the section is header, then every reader row, then the pairing link.
            // This order holds even when there are no readers.
            bannerItem.add(SettingRowSection(sectionLabel))
            bannerItem.addAll(readerRows)
            val associateString: String = getString(ResourceIds.Mv)
            val icon: Int = DrawableRes.r1
            bannerItem.add(
                LinkBanner(associateString, icon) {
                    startActivity(FenraTixPairActivity.createIntent())
                    // The analytics event is logged after the pairing activity has been started,
                    // tagged with the preferences origin.
                    Analytics.logEvent(
                        "cardreader_associate",
                        Bundle().withString("origin", "preferences"),
                    )
                },
            )
            // The discover row is offered only to non-admin users with no reader rows. For
            // example, a non-admin user with two readers gets no discover row, and neither does an
            // admin user with zero readers.
            if (!settingsFlags.isAdmin() && readerRows.isEmpty()) {
                val readerText: Int = ResourceIds.q4
                bannerItem.add(
                    NavigateRow(readerText, "preference_discover_cardreader") {
                        val appContext: Context = get<Context>()
                        val link: String? = appContext.getString(
                                ResourceIds.R5,
                            ).nullIfBlank()
                        // The URL is read from resources at tap time. If nullIfBlank returns null,
                        // the tap does nothing.
                        if (link != null) {
                            val uri = Uri.parse(link)
                            if (uri != null) {
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                            }
                        }
                    },
                )
            }
        }
        val supportLabel: String = getString(ResourceIds.Uv)
        bannerItem.add(SettingRowSection(supportLabel))

        // The row label uses ResourceIds.rw, the same id that titles the holder-only section
        // header above.
        val supportDescription: String = get<Context>()
            .getString(
                ResourceIds.rw,
            )
        bannerItem.add(
            NavigateRow(supportDescription) {
                startActivity(
                    Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                        .putExtra("com.dornebex.albusair.EXTRA_TYPE", SupportPreferencesFragment::class.java)
                        .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle()),
                )
            },
        )
        val changelogLabel: String = getString(ResourceIds.M8)
        bannerItem.add(
            NavigateRow(changelogLabel, "preference_news") {
                startActivity(ChangelogActivity.createIntent())
            },
        )
        val messageLabel: String = getString(ResourceIds.Xv)
        // The row is created with a count of 0 and then given the current unread count. The value
        // is a snapshot that changes only on the next rebuild.
        val unreadMessageRow = CountNavigateRow(
            messageLabel,
            0,
            "preference_messages",
        ) {
            startActivity(MessageListActivity.createIntent())
        }
        unreadMessageRow.count = unreadCountProvider.get().toLong()
        bannerItem.add(unreadMessageRow)
        val cabinetLabel: String = getString(ResourceIds.Qv)
        bannerItem.add(SettingRowSection(cabinetLabel))
        if (featureDecider.isEnabled(FeatureDecider.Feature.READER_SECURE)) {
            // Unlike the session-based blocks, the identifiers here come from the cabinets held in
            // cabinetStore. Each pairs a cabinet's associatedHpId with its id.
            val storedCabinets = cabinetStore.cabinets
            val cabItems = ArrayList<CabinetObjIdentifier>()
            for (storedCabinet in storedCabinets) {
                cabItems.add(
                    CabinetObjIdentifier(
                        storedCabinet.associatedHpId,
                        storedCabinet.id,
                    ),
                )
            }
            val cabinetString: String = getString(ResourceIds.Vv)
            val spaceCabinetRow = CountNavigateRow(
                cabinetString,
                0,
            ) {
                startActivity(InvoicesToSecureActivity.createIntent())
            }
            // The badge shows the sum of the two counts over the same identifiers. For example, 2
            // from countHpInvoices plus 3 from countInvoices shows 5.
            spaceCabinetRow.count =
                invoiceCalculator.countHpInvoices(cabItems) + invoiceCalculator.countInvoices(cabItems)
            bannerItem.add(spaceCabinetRow)
        }
        // The session and cabinet lookup runs again here. The cloud row is added only when the
        // user has at least one cabinet.
        val cabinetSession: Session? = sessionProvider.getSession()
        if (cabinetSession != null) {
            val cabinetUserId = cabinetSession.userId
            if (cabinetUserId != null) {
                val cabinetOptionsList = cabinetRepository.findCabinetsByUser(cabinetUserId)
                if (cabinetOptionsList != null && cabinetOptionsList.isNotEmpty()) {
                    // The label is a formatted string that takes a second resource string as its
                    // argument.
                    val cloudLabel: String = getString(
                        ResourceIds.Nv,
                        get<Resources>()
                            .getString(
                                ResourceIds.j8,
                            ),
                    )
                    // No predicate is given, so a chooser lists every cabinet. The isMultiple flag
                    // tells the cloud screen whether it was reached through the chooser.
                    addFilteredCabinetItem(bannerItem, cloudLabel, "preference_albuscloud") { cabinet, isMultiple -> SelectCloudDocumentActivity.createIntent(cabinet.id, isMultiple) }
                }
            }
        }
        // The prescriber and locality rows are added with no session check. A tap without a
        // session or without cabinets opens nothing.
        addCabinetLink(bannerItem, ResourceIds.ow, "preference_prescriber") { cabinet, _ -> MelvevanListActivity.createIntent(cabinet.id) }
        addCabinetLink(bannerItem, ResourceIds.ux, "preference_locality") { cabinet, _ -> LocalitiesListActivity.createIntent(cabinet.id) }
        // The global predicate decides whether the row exists. canAlterSolsaBexForCabinet then
        // filters the chooser only when there are several cabinets; with exactly one,
        // openCabinetLink opens it without consulting the predicate.
        if (cabinetPolicy.apply(null)) {
            addCabinetItem(
                bannerItem,
                ResourceIds.yx,
                "preference_timeline",
                ::canAlterSolsaBexForCabinet,
            ) { cabinet, _ -> SolsaBexActivity.createIntent(cabinet.id) }
        }
        addCabinetLink(bannerItem, ResourceIds.aw, "preference_nomenclature") { cabinet, _ -> NgapListActivity.createIntent(cabinet.id) }
        val agendaLabel: String = getString(ResourceIds.iw)
        bannerItem.add(SettingRowSection(agendaLabel))

        val securityText: String = get<Context>()
            .getString(
                ResourceIds.qw,
            )
        bannerItem.add(
            NavigateRow(securityText) {
                startActivity(
                    Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                        .putExtra("com.dornebex.albusair.EXTRA_TYPE", SecuritySettingsFragment::class.java)
                        .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle()),
                )
            },
        )
        val agendaText: String = get<Context>()
            .getString(
                ResourceIds.Gv,
            )
        bannerItem.add(
            NavigateRow(agendaText) {
                startActivity(
                    Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                        .putExtra("com.dornebex.albusair.EXTRA_TYPE", AgendaSectionFragment::class.java)
                        .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle()),
                )
            },
        )
        // The checklist row is passed to addFlaggedItem together with the holder-only flag.
        bannerItem.addFlaggedItem(settingsFlags.isHolderOnly(),
            NavigateRow(ResourceIds.zx, "preference_afaire") {
                startActivity(
                    ChecklistSettingsActivity.createIntent(),
                )
            },
        )
        val sponsorLabel: String = getString(ResourceIds.bw)
        bannerItem.add(SettingRowSection(sponsorLabel))
        val aboutString: String = getString(ResourceIds.cw)
        bannerItem.add(
            NavigateRow(aboutString, "preference_about") {
                startActivity(AboutActivity.createIntent())
            },
        )
        // If the sponsor link resource yields no link, createFragmentItem returns null and the row
        // is skipped.
        addLinkItem(
            bannerItem,
            ResourceIds.Oy,
            ResourceIds.gw,
            "preference_sponsor",
            Bundle().withString("origin", "preferences"),
        )
        // The SOS link needs both conditions: the user must not be holder-only, and
        // CABINET_FEATURE_SET must be enabled.
        if (!settingsFlags.isHolderOnly() && featureDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
            addLinkItem(bannerItem, ResourceIds.Ny, ResourceIds.fw, "preference_sos", null)
        }
        // In demo mode a row opens SettingsListSection inside SettingsSectionActivity.
        if (configProvider.isDemoMode()) {
            val settingsText: String = get<Context>()
                .getString(
                    ResourceIds.Fy,
                )
            bannerItem.add(
                NavigateRow(settingsText) {
                    startActivity(
                        Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SettingsListSection::class.java)
                            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle()),
                    )
                },
            )
        }
        // The debug action banner is always the last row. Each tap opens a new SupportDialog wired
        // to snackbarHandler.
        bannerItem.add(DebugActionBanner { SupportDialog().show(parentFragmentManager, snackbarHandler) })
        // The freshly built list replaces whatever the adapter held, so rows from earlier builds
        // never persist.
        preferenceAdapter.setRows(bannerItem)
    }

    /**
     * Resolves the title and forwards a caller-supplied cabinet predicate. Used for rows whose
     * chooser must hide some cabinets.
     */
    private fun addCabinetItem(
        items: MutableList<BannerItem>,
        titleRes: Int,
        eventKey: String,
        cabinetPredicate: (Cabinet) -> Boolean,
        intentFactory: (Cabinet, Boolean) -> Intent,
    ) {
        addFilteredCabinetItem(items, getString(titleRes), eventKey, cabinetPredicate, intentFactory)
    }

    /**
     * Omits the predicate, so the default accepts every cabinet in the chooser.
     */
    private fun addCabinetLink(
        items: MutableList<BannerItem>,
        titleRes: Int,
        eventKey: String,
        action: (Cabinet, Boolean) -> Intent,
    ) {
        addFilteredCabinetItem(
            items,
            getString(titleRes),
            eventKey,
            intentFactory = action,
        )
    }

    /**
     * A null eventKey builds the row without an event key. Both branches route the tap to
     * openCabinetLink, reusing the row title as the chooser title.
     */
    private fun addFilteredCabinetItem(
        items: MutableList<BannerItem>,
        title: String,
        eventKey: String? = null,
        cabinetPredicate: (Cabinet) -> Boolean = { true },
        intentFactory: (Cabinet, Boolean) -> Intent,
    ) {
        items.add(
            if (eventKey != null) {
                NavigateRow(
                    title,
                    eventKey,
                ) { openCabinetLink(title, cabinetPredicate, intentFactory) }
            } else {
                NavigateRow(
                    title,
                ) { openCabinetLink(title, cabinetPredicate, intentFactory) }
            },
        )
    }

    /**
     * Cabinets are loaded with findUserCabinets at tap time, which is a different call from the
     * findCabinetsByUser used while building. The user sees the cabinets present when they tap.
     */
    private fun openCabinetLink(
        title: String,
        cabinetPredicate: (Cabinet) -> Boolean,
        action: (Cabinet, Boolean) -> Intent,
    ) {
        val session: Session? = sessionProvider.getSession()
        if (session != null) {
            val userId = session.userId
            if (userId != null) {
                val cabinets = cabinetRepository.findUserCabinets(userId)
                if (cabinets != null) {
                    // With more than one cabinet, only the ids the predicate accepts are collected
                    // for the chooser. For example, with 3 cabinets and 2 accepted, the chooser
                    // receives those 2 ids. If it rejects all of them, the chooser receives an
                    // empty list.
                    val intent: Intent? = if (cabinets.size > 1) {
                        // Several cabinets: let the user choose among those accepted by the predicate
                        val filteredCabinetIds = ArrayList<String>()
                        val filteredCabinets = ArrayList<Cabinet>()
                        for (cabinet in cabinets) {
                            if (cabinetPredicate(cabinet)) {
                                filteredCabinets.add(cabinet)
                            }
                        }
                        for (cabinet in filteredCabinets) {
                            filteredCabinetIds.add(cabinet.id)
                        }
                        // The chooser also receives an intent built from a default Cabinet() with
                        // isMultiple set to true.
                        CabinetChooserSectionFragment.createIntent(
                            title,
                            filteredCabinetIds,
                            action(Cabinet(), true),
                        )
                    } else if (cabinets.size == 1) {
                        // A single cabinet is opened directly with isMultiple set to false. No
                        // cabinets at all yields a null intent, so nothing starts.
                        action(
                            cabinets.first(),
                            false,
                        )
                    } else {
                        null
                    }
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun addLinkItem(
        items: MutableList<BannerItem>,
        linkResource: Int,
        titleResource: Int,
        eventKey: String,
        eventBundle: Bundle?,
    ) {
        // Builds the banner through the companion's Fragment extension, so a detached fragment or
        // an unusable link gives null.
        val preferenceItem = createFragmentItem(
            linkResource,
            titleResource,
            eventKey,
            eventBundle,
        )
        // A null item is not added, so the row disappears instead of showing a dead link.
        items.addIfNotNull(preferenceItem)
    }

    private fun canAlterSolsaBexForCabinet(cabinet: Cabinet): Boolean {
        // Delegates to cabinetFilter with only the cabinet's id.
        return cabinetFilter.apply(cabinet.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot set to false, because the fragment manager attaches the view
        // itself.
        return inflater.inflate(IdResources.g4, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The list is rebuilt before registering. On first display, onViewCreated has already
        // built it once, so it is built twice.
        buildPreferences()
        val cabinetChangeIntent = IntentFilter("com.dornebex.albusair.ACTION_CARD_READER_ASSOCIATIONS_CHANGED")
        // 4: receiver not exported
        ContextCompat.registerReceiver(
            get<Context>(),
            cabinetChangeReceiver,
            cabinetChangeIntent,
            4,
        )
    }

    override fun onStop() {
        super.onStop()
        // Balances the registration in onStart. After this point, broadcasts no longer trigger
        // rebuilds.
        get<Context>().unregisterReceiver(cabinetChangeReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the snackbar container that the support listener later uses.
        snackbarWrapper = view.findViewById<android.view.ViewGroup>(ViewIds.qr)
        recyclerView = view.findViewById<RecyclerView>(ViewIds.pr)
        // Dividers are drawn between rows, except for rows whose view type is 6.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(6)))
        recyclerView.layoutManager = get<Context>().let { LinearLayoutManager(it) }
        recyclerView.adapter = preferenceAdapter
        // Populates the adapter as soon as the list exists, before onStart runs its own rebuild.
        buildPreferences()
    }
}
