/*
 * Hosts the patient contact form by setting up a toolbar with an up arrow and putting a
 * PatientContactFormFragment into the container. Its two intent builders choose the mode.
 * createIntent starts a new contact of a given type for a patient. createContactIntent opens an
 * existing contact by id and marks it as editing.
 */
package com.dornebex.albusair.scenes.home.patient.form.contact.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getOrAddFragment
import com.dornebex.albusair.utils.putIsEditing
import com.dornebex.albusair.utils.putPatientContactId
import com.dornebex.albusair.utils.putPatientContactType
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putPersistDraftInDb
import org.koin.core.component.KoinComponent

class PatientContactFormActivity : CardReaderBaseActivity() {

    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_patient_contact_form)
        toolbar = findViewById(ViewIds.patient_contact_form_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The factory lambda supplies the fragment to use for the container when one is needed.
        getOrAddFragment(ViewIds.patient_contact_form_container) {
            PatientContactFormFragment()
        }
    }

    companion object : KoinComponent {

        /**
         * Starts a new contact. The draft is persisted only when the caller asks, since
         * persistDraftInDb defaults to false.
         */
        fun createIntent(
            patientId: CabinetObjIdentifier,
            patientContactType: PatientContactType,
            persistDraftInDb: Boolean = false
        ): Intent =
            Intent(getKoin().get<Context>(), PatientContactFormActivity::class.java)
                .putPatientIdentifier(patientId)
                .putPatientContactType(patientContactType)
                .putPersistDraftInDb(persistDraftInDb)

        /**
         * Puts no contact type and sets the editing flag, so this intent opens an existing contact
         * rather than creating one.
         */
        fun createContactIntent(
            patientId: CabinetObjIdentifier,
            patientContactId: CabinetObjIdentifier
        ) = Intent(getKoin().get<Context>(), PatientContactFormActivity::class.java)
            .putPatientIdentifier(patientId)
            .putPatientContactId(patientContactId)
            .putIsEditing(true)
    }
}
