package com.dornebex.albusair.scenes.home

import app.permission.CabinetFeatureDecider
import agenda.AgendaFragment
import analytics.Analytics
import analytics.Breadcrumbs
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cardreader2.CardReaderBaseActivity
import app.cabinet.state.CabinetStateDecider
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.scenes.login.update.UpdatePasswordActivity
import com.dornebex.albusair.scenes.subscription.SubscriptionEndActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.openLink
import com.dornebex.albusair.utils.putDate
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.utils.isLauncherActivity
import com.dornebex.albusair.views.toolbar.AgendaToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import auth.store.CredentialStore
import app.dialog.DialogBuilder
import app.torritro.TorriTroFragment
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.cabinets.PatientListFragment
import app.preferences.PreferencesFragment
import app.data2.CabinetDataRepository
import kotlinx.coroutines.Dispatchers
import app.session.SessionRepository
import com.google.android.material.snackbar.Snackbar
import app.sync5.SyncObserver
import app.sync5.SyncObserver.DispatchingListenerFactory.withDispatcher
import app.sync5.SyncTrigger
import app.todo2.TodoListFragment

/**
 * Activité principale de l'application gérant le routage selon l'état du compte.
 *
 * Cette activité orchestre la navigation principale :
 * - Routage basé sur l'état du compte (connexion, paramètres d'authentification, synchronisation)
 * - Navigation par bottom navigation avec 5 onglets : Agenda, Patients, À faire, Fast Scan, Préférences
 * - Gestion de la barre d'outils adaptative (standard ou Agenda)
 * - Pull-to-refresh lié à l'état de la synchronisation
 * - Vérification du statut des cabinets (activation/maintenance)
 * - Vérification de l'abonnement et de la mise à jour du mot de passe
 *
 * Routage des lanceurs d'activité :
 * - synchronizationLauncher : résultat d'une synchronisation
 * - authenticationLauncher : résultat du login ou des paramètres d'authentification
 * - updatePasswordLauncher : résultat de la mise à jour du mot de passe
 *
 * Navigation :
 * - Les actions du bottom navigation changent le fragment visible via
 *   [HomeActivity.selectTab] et mettent en cache chaque fragment
 *   jusqu'à l'arrêt de l'activité
 */
class HomeActivity : CardReaderBaseActivity() {

    /**
     * As a KoinComponent the companion can resolve dependencies with get() without an activity
     * instance.
     */
    companion object : KoinComponent {
        /** Clé utilisée dans un [Intent] pour sélectionner un onglet au démarrage de [HomeActivity] */
        private const val SELECTED_TAB = "com.dornebex.albusair.SELECTED_TAB"

        /** Clé utilisée dans [Bundle] pour restaurer l'onglet sélectionné */
        private const val SAVED_INSTANCE_SELECTED_TAB = "com.dornebex.albusair.SAVED_INSTANCE_SELECTED_TAB"

        /** Clé de la date choisie dans l'agenda, dans les extras de l'[Intent] et dans le [Bundle] sauvegardé. */
        private const val EXTRA_AGENDA_PICKED_DATE = "com.dornebex.albusair.EXTRA_AGENDA_PICKED_DATE"

        /** Clé utilisée dans un [Intent] pour spécifier une option de déconnexion */
        private const val EXTRA_DISCONNECT_OPTION = "com.dornebex.albusair.EXTRA_DISCONNECT_OPTION"

        /**
         * Saves the Agenda date stored in the given intent into this instance `Bundle`.
         *
         * If no date was selected, nothing is written.
         *
         * Called from `onSaveInstanceState(Bundle)`.
         */
        fun Bundle.saveAgendaDate(from: Intent): Bundle {
            val date = from.getAgendaPickedDate()
            // Nothing is written when the intent holds no date, so restoring later finds no key
            // and leaves the intent alone.
            if (date != null) {
                putDate(EXTRA_AGENDA_PICKED_DATE, date)
            }
            return this
        }

        /**
         * Restores the Agenda date previously saved in the given instance `Bundle` (if any) into this intent.
         *
         * If no date was saved, nothing happens.
         *
         * Called from `onCreate(savedInstanceState)`.
         */
        fun Intent.restoreAgendaDate(from: Bundle?): Intent {
            // A null bundle (first launch) leaves the intent unchanged.
            from?.let { bundle ->
                val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed lookup is used; older versions use the untyped
                    // call and a cast.
                    bundle.getSerializable(EXTRA_AGENDA_PICKED_DATE, Date::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(EXTRA_AGENDA_PICKED_DATE) as Date?
                }

                // Only a saved date is written, so when none was saved the intent keeps the date
                // it was started with.
                if (date != null) {
                    putAgendaDate(date)
                }
            }
            return this
        }

        /**
         * Injects the selected Agenda date into this intent as a `Serializable` extra.
         */
        fun Intent.putAgendaDate(value: Date): Intent {
            return putExtra(EXTRA_AGENDA_PICKED_DATE, value)
        }

        /**
         * Retrieves the agenda date that was previously stored in this intent.
         *
         * Returns null if the intent does not contain a date.
         */
        fun Intent.getAgendaPickedDate(): Date? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(EXTRA_AGENDA_PICKED_DATE, Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra(EXTRA_AGENDA_PICKED_DATE) as Date?
            }
        }

        /**
         * Déconnecte l'utilisateur.
         *
         * Efface la session et les identifiants, réinitialise les propriétés d'analytics,
         * puis redémarre [HomeActivity] dans une nouvelle tâche pour ramener l'utilisateur au flux de connexion.
         * Optionnellement, transmet une option de déconnexion spécifique.
         *
         * @param option Option de déconnexion optionnelle
         */
        fun disconnect(option: DisconnectOption? = null) {
            // Session and credentials are cleared before the restart, so the new instance starts
            // without them.
            get<SessionRepository>().clear()
            get<CredentialStore>().clear()

            with(get<Analytics>()) {
                // These analytics user properties are reset so the next session starts without
                // them.
                setUserProperty("blocked_data", null)
                setUserProperty("beta", false)
                setUserProperty("user", null)
                setUserProperty("cabinet", null)
            }

            // Started with NEW_TASK because the Koin Context is not an activity; CLEAR_TASK
            // removes the existing activities so the new instance starts alone.
            get<Context>().startActivity(
                Intent(get<Context>(), HomeActivity::class.java)
                    .putExtra(EXTRA_DISCONNECT_OPTION, option)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /**
         * Lance [HomeActivity] et sélectionne un onglet spécifique.
         *
         * @param selectedTab ID de l'item bottom navigation à sélectionner,
         * ou null pour l'onglet par défaut
         */
        fun startWithTab(selectedTab: Int? = null) {
            // A null selectedTab is stored as a null extra and reads back as -1 in setupContent,
            // which then selects Agenda.
            get<Context>().startActivity(
                Intent(get<Context>(), HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(SELECTED_TAB, selectedTab)
            )
        }
    }

    // Suivi des écrans affichés.
    private val tracker by inject<Breadcrumbs>()

    // État du compte pour les décisions de routage.
    private val accountState by inject<CabinetFeatureDecider>()

    // Suit l'état d'activation et de maintenance des cabinets déjà notifiés.
    private val cabinetStates by inject<CabinetStateDecider>()

    // Accès aux données des cabinets.
    private val cabinetRepository by inject<CabinetDataRepository>()

    // Accès à la session utilisateur active.
    private val sessionStore by inject<SessionRepository>()

    // Suit l'état de la synchronisation.
    private val syncManager by inject<SyncObserver>()

    // Déclenche les synchronisations et est notifié des changements d'onglet.
    private val refreshController by inject<SyncTrigger>()

    // Observateur de synchronisation, ajouté dans setupContent() et retiré dans onStop().
    // Assure que l'indicateur de refresh reste synchronisé avec les syncs en arrière-plan
    private val syncListener: SyncObserver.SyncListener =
        SyncListener(WeakReference(this)).withDispatcher(Dispatchers.Main)

    // Indique que la mise en page doit être construite au prochain appel de setupContent().
    private var contentPending = false

    // Bottom navigation gérée par setupContent ; nullable car vue peut être recréée.
    private var bottomNavigation: BottomNavigationView? = null

    // Swipe container afin d'appliquer les gestes de pull-to-refresh.
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    // Référence appbar afin d'appliquer l'ombre selon l'onglet ; nullable car base vue.
    private var appBarLayout: AppBarLayout? = null

    // Toolbar standard (patients, tâches, préférences).
    private var toolbar: Toolbar? = null

    // Toolbar Agenda, référence pour gérer visibilité selon l'onglet.
    private var agendaToolbar: AgendaToolbar? = null

    // Cache fragments par ID onglet afin d'éviter les recréations.
    private var fragmentCache = mutableMapOf<Int, Fragment>()

    // Post-sync ; efface la session en cas d'échec puis relance le routage par état de compte.
    private val synchronizationLauncher: ActivityResultLauncher<Intent>

    // Routage post-résultat d'authentification ; relance le routage sauf si fermeture.
    private val authenticationLauncher: ActivityResultLauncher<Intent>

    // Callback post-mise à jour mot de passe ; affiche confirmation Snackbar si succès.
    private val updatePasswordLauncher: ActivityResultLauncher<Intent>

    /**
     * Initialise l'activité et enregistre les launchers.
     *
     * Configure trois launchers d'activité :
     * - [synchronizationLauncher] : Efface la session si la synchronisation échoue, puis relance le routage
     * - [authenticationLauncher] : Relance le routage après login ou paramètres d'authentification, sinon ferme l'activité
     * - [updatePasswordLauncher] : Affiche une confirmation après la mise à jour du mot de passe
     */
    init {
        // Any result other than RESULT_OK, including a cancel, clears the session before routing
        // runs again.
        synchronizationLauncher = registerActivityResultCallback { resultCode, _ ->
            if (resultCode != RESULT_OK) {
                sessionStore.clear()
            }
            routeByAccountState()
        }

        // Leaving login or authentication settings without RESULT_OK closes the activity instead
        // of showing the tabs.
        authenticationLauncher = registerActivityResultCallback { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                routeByAccountState()
            } else {
                finish()
            }
        }

        // home_root exists only once the layout is built; without it no confirmation is shown.
        updatePasswordLauncher = registerActivityResultCallback { resultCode, _ ->
            findViewById<ViewGroup>(R.id.home_root)?.let { view ->
                if (resultCode == RESULT_OK) {
                    Snackbar.make(view, R.string.password_updated, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Crée l'activité et lance le routage initial.
     *
     * - Affiche l'écran de démarrage si nécessaire, avant super.onCreate
     * - Restaure la date de l'agenda sauvegardée dans l'intent
     * - Lance le routage par état de compte
     *
     * @param savedInstanceState Bundle contenant l'état précédemment sauvegardé, ou null
     * @see saveAgendaDate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate.
        if (isLauncherActivity()) {
            installSplashScreen()
        }

        super.onCreate(savedInstanceState)

        // Restaure la date de l'agenda puis décide de l'état de compte.
        intent.restoreAgendaDate(
            from = savedInstanceState
        ).also {
            // Routing runs after the restore, so a saved Agenda date is already in the intent when
            // the tabs are built.
            routeByAccountState()
        }
    }

    /**
     * Restaure l'état du bottom navigation après recréation.
     *
     * @param savedInstanceState Bundle contenant l'état sauvegardé
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // -1 is the value saved when no bottom navigation existed, so nothing is restored in that
        // case.
        savedInstanceState.getInt(SAVED_INSTANCE_SELECTED_TAB, -1).takeIf { it >= 0 }?.let { tabId ->
            // Restaure l'état UI, ex. bottom navigation
            bottomNavigation?.let { navigationView ->
                selectTab(tabId)
                // onRestoreInstanceState runs before onResume, when the item listener ignores
                // selections, so the tab fragment is shown by the explicit selectTab call above.
                navigationView.selectedItemId = tabId
            }
        }
    }

    /**
     * Sauvegarde l'état du bottom navigation et la date de l'agenda.
     *
     * @param outState Bundle de sauvegarde pour l'état de l'activité
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // -1 is saved when no bottom navigation exists, so restore skips the tab.
        super.onSaveInstanceState(outState)

        // Sauvegarde onglet sélectionné afin que l'onglet actif soit préservé lors d'une recréation.
        outState.putInt(SAVED_INSTANCE_SELECTED_TAB, bottomNavigation?.selectedItemId ?: -1)

        // Sauvegarde la date de l'agenda présente dans l'intent.
        outState.saveAgendaDate(
            from = intent
        )
    }

    /**
     * Vérifie l'état du compte puis affiche l'UI si nécessaire et observe la synchronisation.
     */
    override fun onStart() {
        super.onStart()

        // Vérifie l'abonnement, le mot de passe et le statut des cabinets.
        checkAccountStatus()

        // Construit les vues si nécessaire et observe la synchronisation.
        setupContent()
    }

    /**
     * Vide le cache des fragments et retire l'observateur de synchronisation.
     */
    override fun onStop() {
        // After this, selecting a tab creates fresh fragment instances.
        super.onStop()

        // Vide le cache des fragments.
        fragmentCache.clear()

        // Ne surveille plus les refresh depuis cette activité.
        syncManager.removeListener(syncListener)
    }

    /**
     * Navigue vers le flux de login, les paramètres d'authentification ou la synchronisation selon l'état du compte.
     *
     * Priorité de routage : login → authentification → synchronisation → contenu affiché.
     */
    private fun routeByAccountState() {
        // Order sets priority: login, then authentication settings, then synchronization. Only the
        // first match runs.
        when {
            accountState.hasNoSession() -> launchLogin()
            accountState.isOnboardingRequired() -> launchAuthenticationSettings()
            !accountState.allCabinetsSynced() -> launchSynchronization()
            else -> {                                       // Prêt à montrer l'UI
                // Flagging first makes setupContent build the layout once; later onStart calls
                // skip the build and only re-register the observer.
                contentPending = true
                setupContent()
            }
        }
    }

    /**
     * Lance l'écran de paramètres d'authentification via [authenticationLauncher].
     */
    private fun launchAuthenticationSettings() {
        authenticationLauncher.launch(AuthenticationSettingsActivity.createSkippableIntent())
    }

    /**
     * Lance la synchronisation via [synchronizationLauncher].
     */
    private fun launchSynchronization() {
        synchronizationLauncher.launch(SynchronizationActivity.createIntent())
    }

    /**
     * Construit l'UI si nécessaire puis configure la toolbar, le pull-to-refresh et la bottom navigation.
     *
     * Sélectionne l'onglet demandé via [SELECTED_TAB] si disponible,
     * sinon démarre sur l'onglet Agenda par défaut.
     * Ajoute ensuite l'observateur de synchronisation.
     */
    private fun setupContent() {
        // Cleared before building, so a second call for the same routing never calls
        // setContentView again.
        if (contentPending) {
            this.contentPending = false

            setContentView(R.layout.activity_home)

            appBarLayout = findViewById(R.id.home_app_bar)

            // Configure toolbar standard (patients, tâches, préférences).
            toolbar = findViewById(R.id.home_toolbar)

            // Toolbar de l'onglet Agenda.
            agendaToolbar = findViewById(R.id.home_agenda_toolbar)

            // Needed for supportActionBar, which showTabFragment uses to set the title.
            setSupportActionBar(toolbar)

            // Rafraîchit au geste tiré vers le bas.
            swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.home_swipe_refresh)
                ?.apply {
                    setOnRefreshListener {
                        // Only starts a sync; the spinner is stopped by SyncListener when the sync
                        // finishes.
                        get<SyncTrigger>().schedule(force = true)
                    }
                }
            swipeRefreshLayout?.run {
                setColorSchemeColors(
                    ContextCompat.getColor(
                        get<Context>(),
                        R.color.swipe_refresh_indicator
                    )
                )
            }

            // Bottom navigation : change d'onglet à la sélection.
            bottomNavigation = findViewById<BottomNavigationView>(R.id.home_bottom_navigation)
                ?.apply {
                    // Returning false while the activity is not resumed rejects the selection and
                    // leaves the item unhighlighted, so code that selects a tab before onResume
                    // calls selectTab itself and then sets selectedItemId.
                    setOnItemSelectedListener { item ->
                        // Ignore les sélections tant que l'activité n'est pas au premier plan.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            selectTab(tabId = item.itemId)
                            return@setOnItemSelectedListener true
                        }

                        return@setOnItemSelectedListener false
                    }
                }

            // Restaure tab depuis intent ou démarre sur Agenda par défaut.
            intent.getIntExtra(SELECTED_TAB, -1).nullIf { it < 0 }.apply {
                // No tab requested: Agenda is selected synchronously.
                if (this == null) {
                    bottomNavigation?.let { navigationView ->
                        with(R.id.tab_agenda) {
                            selectTab(tabId = this) // Défaut Agenda
                            navigationView.selectedItemId = this
                        }
                    }
                } else {
                    // A requested tab is applied on a later pass of the main thread, and
                    // bottomNavigation is re-read at that point.
                    bottomNavigation?.post {
                        bottomNavigation?.let { navigationView ->
                            selectTab(tabId = this)
                            navigationView.selectedItemId = this
                        }
                    }
                }
            }
        }

        // Added on every onStart and removed in onStop, so the observer is registered only while
        // the activity is started.
        syncManager.addListener(syncListener)
        swipeRefreshLayout?.run {
            // Re-reads the sync state because syncs that started while the activity was stopped
            // were not observed. The spinner is shown only where swipe is enabled.
            isRefreshing = syncManager.isRunning && isEnabled
        }
    }

    /**
     * Vérifie la fin d'abonnement et la mise à jour du mot de passe, puis le statut des cabinets.
     */
    private fun checkAccountStatus() {
        // Only the first matching case runs: an expired subscription wins over a blocked one, and
        // both win over a password update.
        when {
            accountState.isTestPeriodExpired() -> startActivity(SubscriptionEndActivity.newIntent())
            accountState.isSubscriptionBlocked() -> startActivity(SubscriptionEndActivity.newIntentWithAlternate())
            accountState.isPasswordToRenew() -> updatePasswordLauncher.launch(UpdatePasswordActivity.createBackgroundIntent())
        }

        // The cabinet check runs whichever case above matched.
        checkCabinetStatus()
    }

    /**
     * Vérifie si un cabinet a été désactivé ou passé en maintenance.
     *
     * Affiche des notifications pour les cabinets concernés, puis mémorise
     * l'état d'activation de chaque cabinet.
     */
    private fun checkCabinetStatus() {
        // Without an account or email, cabinets is null and all three steps below are skipped.
        val cabinets = sessionStore
            .getUserId()
            ?.run {
                cabinetRepository.findCabinetsByUser(this)
            }

        // Notifie l'utilisateur des cabinets désactivés.
        cabinets?.filter { it.isEnabled == false && cabinetStates.isCabinetEnabled(it.id) }?.apply {
            if (isNotEmpty()) {
                // The plural follows the count and names are comma-joined, e.g. two cabinets give
                // the plural form with "A, B".
                DialogBuilder(this@HomeActivity, 1)
                    .setCancelable(false)
                    .setMessage(
                        resources.getQuantityString(
                            R.plurals.disabled_cabinets_message,
                            size,
                            joinToString(", ") { cabinet -> cabinet.name }
                        )
                    ).let { builder ->
                        builder.setFirstButton(R.string.dialog_ok)
                            .setSecondButton(
                                getString(
                                    R.string.disabled_cabinets_link,
                                    get<Resources>().getString(R.string.disabled_cabinets_link_argument)
                                )
                            ) {
                                openLink(R.string.disabled_cabinets_url)
                            }.show()
                    }
            }
        }

        // Mémorise l'état d'activation de tous les cabinets.
        cabinets?.forEach {
            // A null isEnabled is recorded as enabled, matching the filter above.
            cabinetStates.setCabinetEnabled(it.id, it.isEnabled ?: true)
        }

        // Check maintenance ; notifie utilisateur si un cabinet vient d'être flaggé maintenance.
        cabinets?.filter { it.isInMaintenance == true && cabinetStates.shouldRemindMaintenance(it.id) }?.apply {
            if (isNotEmpty()) {
                DialogBuilder(this@HomeActivity, 1)
                    .setTitle(R.string.maintenance_title)
                    .let {
                        it.setMessage(
                            if (size > 1) {
                                getString(R.string.maintenance_message_multiple)
                            } else {
                                getString(
                                    R.string.maintenance_message_single,
                                    firstOrNull()?.name
                                )
                            }
                        ).setFirstButton(R.string.dialog_ok)
                    }.show()
            }
        }
    }

    /**
     * Lance l'écran de connexion via [authenticationLauncher],
     * avec l'option de déconnexion reçue dans l'intent le cas échéant.
     */
    private fun launchLogin() {
        tracker.add("login")

        // On API 33 and above the typed lookup is used; older versions use the deprecated untyped
        // call.
        val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_DISCONNECT_OPTION, DisconnectOption::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<DisconnectOption>(EXTRA_DISCONNECT_OPTION)
        }

        // option is null when the intent carries none, e.g. a restart from startWithTab.
        authenticationLauncher.launch(LoginActivity.createIntent(option))
    }

    /**
     * Navigue vers l'onglet spécifié en fonction de l'ID de l'onglet de bottom navigation.
     *
     * Affiche le fragment de l'onglet et configure le swipe et la visibilité des toolbars.
     *
     * @param tabId ID de l'onglet sélectionné dans la bottom navigation
     */
    private fun selectTab(tabId: Int) {
        when (tabId) {
            R.id.tab_agenda -> showTabFragment(tabId, R.string.title_agenda, AgendaFragment::class, "agenda", swipeEnabled = true)

            R.id.tab_patients -> showTabFragment(tabId, R.string.title_patients, PatientListFragment::class, "patient", swipeEnabled = true)

            R.id.tab_todo -> showTabFragment(tabId, R.string.title_todo, TodoListFragment::class, "afaire", swipeEnabled = true)

            R.id.tab_torritro -> showTabFragment(tabId, R.string.title_default, TorriTroFragment::class, "torritro", swipeEnabled = false)

            R.id.tab_preferences -> showTabFragment(tabId, R.string.title_default, PreferencesFragment::class, "preferences", swipeEnabled = false)
        }

        // Rebuilds the options menu for the newly shown tab.
        invalidateOptionsMenu()
    }

    /**
     * Affiche un onglet donné et charge le fragment si besoin.
     *
     * @param itemId          ID de l'onglet sélectionné
     * @param titleRes        Titre à afficher dans l'action bar
     * @param fragmentClass   Le fragment à instancier pour cet onglet
     * @param origin          Analytics identifier
     * @param swipeEnabled    Active ou désactive le swipe-to-refresh
     */
    private fun showTabFragment(
        itemId: Int,
        @StringRes titleRes: Int,
        fragmentClass: KClass<out Fragment>,
        origin: String?,
        swipeEnabled: Boolean
    ) {
        swipeRefreshLayout?.isEnabled = swipeEnabled
        // Swipe-disabled tabs (Fast Scan, Preferences) never show the spinner, even during a sync.
        swipeRefreshLayout?.isRefreshing = syncManager.isRunning && swipeEnabled
        supportActionBar?.setTitle(titleRes)

        when (fragmentClass) {
            TorriTroFragment::class -> {
                // Fast Scan hides both toolbars and removes the appbar shadow.
                toolbar?.visibility = View.GONE
                agendaToolbar?.visibility = View.GONE
                appBarLayout?.outlineProvider = null
            }

            AgendaFragment::class -> {
                showAgendaToolbar()
            }

            else -> {
                showDefaultToolbar()
            }
        }

        // Fragments are reused by tab ID until onStop clears the cache; after that a new instance
        // is created.
        val fragment = fragmentCache[itemId] ?: fragmentClass.createInstance().also {
            fragmentCache[itemId] = it
        }

        // Suivre la navigation utilisateur via Analytics ; origin optionnel.
        origin?.let(tracker::add)

        // replace removes whichever tab fragment was shown before.
        supportFragmentManager.beginTransaction().replace(R.id.home_fragment_container, fragment).commit()

        // Notifie le contrôleur de refresh du changement d'onglet.
        refreshController.schedule()
    }

    /**
     * Affiche la toolbar Agenda à la place de la toolbar standard.
     *
     * L'ombre de l'appbar est désactivée.
     */
    fun showAgendaToolbar() {
        // INVISIBLE keeps the standard toolbar's space, unlike the GONE used for Fast Scan.
        toolbar?.visibility = View.INVISIBLE
        agendaToolbar?.visibility = View.VISIBLE
        appBarLayout?.outlineProvider = null
    }

    /**
     * Affiche la toolbar standard à la place de la toolbar Agenda.
     *
     * Applique l'ombre par défaut de l'appbar.
     */
    fun showDefaultToolbar() {
        toolbar?.visibility = View.VISIBLE
        agendaToolbar?.visibility = View.INVISIBLE
        // Restores the shadow that Agenda and Fast Scan remove.
        appBarLayout?.outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    /**
     * Active ou désactive le swipe-to-refresh.
     *
     * @param enabled Si le swipe-to-refresh doit être activé
     */
    fun setSwipeEnabled(enabled: Boolean) {
        // Applies the same spinner rule as showTabFragment: shown only when a sync runs and swipe
        // is enabled.
        swipeRefreshLayout?.let {
            it.isEnabled = enabled
            it.isRefreshing = syncManager.isRunning && enabled
        }
    }

    /**
     * Listener de synchronisation tenant une référence faible vers l'activité.
     *
     * @param activity [WeakReference] vers l'activité surveillée
     */
    private class SyncListener(private val activity: WeakReference<HomeActivity>) : SyncObserver.NoOpSyncListener() {
        /**
         * Arrête l'indicateur du [SwipeRefreshLayout] à la fin de la synchronisation.
         */
        override fun onSyncStop() {
            // Does nothing once the activity has been collected.
            activity.get()?.run { swipeRefreshLayout?.isRefreshing = false }
        }

        /**
         * Signale que certaines données ont été mises à jour et vérifie l'état du compte
         * si l'activité est au moins démarrée.
         */
        override fun onSyncCompleted() {
            // Account checks run only while the activity is at least started; the second get() may
            // return null, which skips the check.
            if (activity.get()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                activity.get()?.run { checkAccountStatus() }
            }
        }
    }
}
