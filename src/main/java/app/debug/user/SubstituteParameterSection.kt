/*
 * Debug settings screen that edits the substitute parameter kept in AppPreferences. A master
 * switch saves either a new SubstituteParameter built from four local flags or null. Four further
 * switches are bound to those flags through property references. Every change goes straight back
 * to the store. The four flag rows are dimmed whenever the parameter is null at the time the rows
 * are built.
 */
package app.debug.user

import android.content.Context
import app.ids.ResourceIds
import app.settings.AppPreferences
import app.settings4.BannerItem
import app.settings4.SwitchRow
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.utils.applyIf
import org.koin.android.ext.android.getKoin
import kotlin.reflect.KMutableProperty0

class SubstituteParameterSection : SettingsSectionFragment() {
    /**
     * Resolved on first access, which is the initializer of substituteParameter below, since
     * property initializers run in declaration order.
     */
    private val substituteRepository: AppPreferences by lazy { getKoin().get(AppPreferences::class, null, null) as AppPreferences }
    
    private var substituteParameter: SubstituteParameter? = substituteRepository.getSubstituteParameter()
    /**
     * Each flag starts from the stored parameter, or false when none is stored. Enabling the
     * master switch with nothing stored therefore saves all four flags as false.
     */
    private var affectAllowFullAccess: Boolean = substituteParameter?.affectAllowFullAccess ?: false
    private var affectAllowRestrictedAccess: Boolean = substituteParameter?.affectAllowRestrictedAccess ?: false
    private var prescriptionAllowFullAccess: Boolean = substituteParameter?.prescriptionAllowFullAccess ?: false
    private var invoiceAllowFullAccess: Boolean = substituteParameter?.invoiceAllowFullAccess ?: false
    
    override fun screenTitle(): String = (getKoin().get(Context::class, null, null) as Context).getString(ResourceIds.Ey)
    
    /**
     * The property reference supplies the row title (the property's own name) and the read and
     * write access. After writing the flag, the current enabled state is re-applied. When the
     * parameter is null this saves null again, and the new flag value only takes effect once the
     * master switch is turned on.
     */
    private fun createToggleItem(field: KMutableProperty0<Boolean>): SwitchRow {
        return SwitchRow(
            title = field.name,
            isChecked = { field.get() },
            onChange = { newValue ->
                field.set(newValue)
                applySubstituteParameter(substituteParameter != null)
            }
        ).applyIf(substituteParameter == null) {
            // Rows are shown dimmed while no substitute parameter is set
            state = BannerItem.BannerState.ReadOnly(0.5f)
        }
    }
    
    /**
     * Builds a fresh object from the current flags rather than mutating the old one, then persists
     * it. Passing false clears and persists null.
     */
    private fun applySubstituteParameter(isEnabled: Boolean) {
        substituteParameter = if (isEnabled) SubstituteParameter().apply {
            this.affectAllowFullAccess = this@SubstituteParameterSection.affectAllowFullAccess
            this.affectAllowRestrictedAccess = this@SubstituteParameterSection.affectAllowRestrictedAccess
            this.prescriptionAllowFullAccess = this@SubstituteParameterSection.prescriptionAllowFullAccess
            this.invoiceAllowFullAccess = this@SubstituteParameterSection.invoiceAllowFullAccess
        } else null
        substituteRepository.setSubstituteParameter(substituteParameter)
    }
    
    /**
     * The dimmed state is decided by applyIf only when a row is built. That is why the master
     * switch calls reloadRows after toggling, so the four flag rows are rebuilt with or without
     * ReadOnly.
     */
    override fun buildRows(): List<BannerItem> = mutableListOf<BannerItem>().apply {
        add(
            SwitchRow(
                title = ResourceIds.Ey,
                isChecked = { substituteParameter != null },
                onChange = { value -> applySubstituteParameter(value); reloadRows() }
            )
        )
        add(createToggleItem(this@SubstituteParameterSection::affectAllowFullAccess))
        add(createToggleItem(this@SubstituteParameterSection::affectAllowRestrictedAccess))
        add(createToggleItem(this@SubstituteParameterSection::prescriptionAllowFullAccess))
        add(createToggleItem(this@SubstituteParameterSection::invoiceAllowFullAccess))
    }
}
