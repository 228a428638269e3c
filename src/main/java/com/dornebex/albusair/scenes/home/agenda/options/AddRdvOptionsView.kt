/*
 * Inflates a panel offering patient, personal and up choices, and forwards each click to an
 * optional listener. The init block inflates the layout, wires each choice to a private handler,
 * and hides the personal chevron when the injected UserStateDecider disallows personal Rdv
 * entries.
 */
package com.dornebex.albusair.scenes.home.agenda.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.albusair.R
import com.dornebex.albusair.domain.user.UserStateDecider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.reflect.KFunction1

class AddRdvOptionsView : ConstraintLayout, KoinComponent {

    /**
     * Stays null until a host assigns it, so clicks before then are dropped.
     */
    var listener: AddRdvOptionsListener? = null

    private val agendaSettings: UserStateDecider = get()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Must run first, because the findViewById calls below only find views once the layout is
        // attached to this view.
        LayoutInflater.from(context).inflate(R.layout.view_add_rdv_options, this)
        bindClick(R.id.activity_dialog_add_rdv_options_patient, ::onAddPatientRdvClick)
        bindClick(R.id.activity_dialog_add_rdv_options_personal, ::onAddPersonalRdvClick)
        bindClick(R.id.activity_dialog_add_rdv_options_up, ::onUpClick)

        val icon = findViewById<View>(R.id.activity_dialog_add_rdv_options_personal_chevron)
        // Only the chevron is hidden; the personal option remains clickable.
        icon.visibility =
            if (!agendaSettings.isPersonalRdvAllowed()) View.GONE
            else View.VISIBLE
    }

    private fun onAddPatientRdvClick(view: View) {
        listener?.onAddPatientRdv()
    }

    private fun onAddPersonalRdvClick(view: View) {
        listener?.onAddPersonalRdv()
    }

    private fun onUpClick(view: View) {
        listener?.onUp()
    }

    private fun bindClick(id: Int, lambda: KFunction1<View, Unit>): View {
        val view = findViewById<View>(id)
        // The method reference is passed where a View.OnClickListener is expected.
        view.setOnClickListener(lambda)
        return view
    }

    interface AddRdvOptionsListener {
        fun onAddPatientRdv()
        fun onAddPersonalRdv()
        fun onUp()
    }
}
