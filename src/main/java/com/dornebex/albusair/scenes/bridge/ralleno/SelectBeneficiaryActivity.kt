/*
 * Decodes a list of RallenoBeneficiary from the intent's JSON, maps it to Beneficiary items and
 * shows them in a BeneficiaryPickerDialog. The dialog's selection or cancellation becomes a JSON
 * object with a success flag and, for a selection, an index, passed to the callback registered
 * under the intent's callback id. The activity finishes after every result, so it lives exactly as
 * long as one pick. A picker is shown on each onCreate, including after a recreation.
 */
package com.dornebex.albusair.scenes.bridge.ralleno

import android.os.Bundle
import app.callbacks.CallbackRegistry
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.di.GsonFactory
import app.mapping2.ListMapper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.mapping.api.Transform
import app.ralleno.RallenoBeneficiaryMapper

class SelectBeneficiaryActivity : CardReaderBaseActivity() {

    private val model: CallbackRegistry by inject()
    private val beneficiaryMapper: Transform<List<RallenoBeneficiary>, List<Beneficiary>> =
        ListMapper(get<RallenoBeneficiaryMapper>())

    /**
     * A TypeToken subclass keeps the generic type List<RallenoBeneficiary> at runtime; without it
     * erasure would leave Gson unable to build a typed list.
     */
    private class BeneficiaryListType : TypeToken<List<RallenoBeneficiary>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val beneficiariesType = BeneficiaryListType().type
        val rallenoBeneficiaries =
            GsonFactory.createSyncableGson().fromJson<List<RallenoBeneficiary>>(intent.getJson(), beneficiariesType)
        val beneficiaries = beneficiaryMapper.invoke(rallenoBeneficiaries)

        BeneficiaryPickerDialog.show(supportFragmentManager, beneficiaries, object : BeneficiaryPickerDialog.SelectionListener {
            override fun onBeneficiarySelected(dialog: BeneficiaryPickerDialog, beneficiaryIndex: Int) {
                // Selection reports success with the tapped index.
                sendResult(true, index = beneficiaryIndex)
            }

            override fun onCancelled(dialog: BeneficiaryPickerDialog) {
                // Cancellation reports failure and passes no index.
                sendResult(false)
            }
        })
    }

    private fun sendResult(success: Boolean, index: Int? = null) {
        // Without a callback id or a registered callback nothing is sent, yet the activity still
        // finishes below.
        intent?.getCallbackId()?.let { callbackId ->
            model[callbackId]?.let { callback ->
                val resultJson = JsonObject().apply {
                    addProperty("success", success)
                    // An index is only present for a selection; it goes through
                    // CollectionUtils.valueIf with !success, and the property is added only if
                    // that yields non-null.
                    index?.let { CollectionUtils.valueIf(it, !success) }?.let { indexValue ->
                        addProperty("index", indexValue)
                    }
                }

                callback.invoke(resultJson)
            }
        }

        // Runs for both outcomes.
        finish()
    }

}
