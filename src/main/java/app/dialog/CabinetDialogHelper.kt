/*
 * Warns that a cabinet needs a healthcare professional, choosing the message by whether the
 * cabinet's features are allowed. AccessDialogType supplies the two message resources and the
 * mandatory flag. A mandatory dialog cannot be cancelled, and its allowed-branch buttons close the
 * calling Activity.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import app.ids.R
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity
import org.koin.core.component.KoinComponent

object CabinetDialogHelper : KoinComponent {

    /**
     * Default is optional and Timeline is mandatory; the private constructor limits the choice to
     * these two objects.
     */
    sealed class AccessDialogType private constructor(
        val fullAccessMessage: Int,
        val substituteMessage: Int,
        val isMandatory: Boolean,
    ) {
        data object Default  : AccessDialogType(
            fullAccessMessage = R.string.cabinet_dialog_full_access_clickable_region,
            substituteMessage = R.string.cabinet_dialog_substitute_clickable_region,
            isMandatory = false,
        )

        data object Timeline  : AccessDialogType(
            fullAccessMessage = R.string.cabinet_dialog_full_access_timeline,
            substituteMessage = R.string.cabinet_dialog_substitute_timeline,
            isMandatory = true,
        )
    }

    /**
     * Has no effect when the context is not an Activity, since the safe cast yields null.
     */
    private fun finishIfMandatory(context: Context, data: AccessDialogType) {
        if (data.isMandatory) (context as? Activity)?.finish()
    }

    fun showCabinetDialog(context: Context, cabinet: Cabinet, data: AccessDialogType) {
        val builder = DialogBuilder(context)
            .setTitle(R.string.common_warning)
            .setCancelable(!data.isMandatory)

        val decider: CabinetFeatureDecider = getKoin().get<CabinetFeatureDecider>()
        // The permission check is scoped to this cabinet's id.
        if (decider.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(cabinet.id))) {
            builder
                .setMessage(data.fullAccessMessage, cabinet.name)
                .setFirstButton(R.string.common_back) { finishIfMandatory(context, data) }
                .setFourthButton(R.string.common_select_healthcare_professional) {
                    // The selection screen is started before the current Activity finishes.
                    context.startActivity(SelectAssociatedHpActivity.createIntent(R.string.select_associated_hp_title, cabinet.id))
                    finishIfMandatory(context, data)
                }
        } else {
            // This branch never calls finishIfMandatory, so a mandatory dialog here leaves the
            // Activity open once dismissed.
            builder
                .setMessage(data.substituteMessage, cabinet.name)
                .setDismissButton(R.string.common_ok)
        }
        builder.show()
    }
}
