package com.dornebex.albusair.scenes.prescription.edit.treatment.period

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornebex.albusair.scenes.common.models.Period

/**
 * The treatment period being chosen, shared by the screens of one treatment, and whether the
 * treatment is an isolated care.
 */
class PeriodViewModel : ViewModel() {
    val period = MutableLiveData<Period>()
    val isolatedCare = MutableLiveData<Boolean>()
}
