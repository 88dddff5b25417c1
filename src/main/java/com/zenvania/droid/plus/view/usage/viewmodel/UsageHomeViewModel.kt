/*
 * Builds the usage screen's data for one subscription: owner name, validity text, a filtered
 * service timeline and a total savings string. Call loadTransformations first, because it creates
 * the lateinit LiveData that observers read. It ties the repository queries to loadSwitch and sets
 * the toolbar title. It also hands the raw resource to the error view model. loadData then fires
 * the switch so the repository is queried again.
 */
package com.zenvania.droid.plus.view.usage.viewmodel

import android.content.res.Resources
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.covidHome.Id
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.zenvania.droid.plus.utils.PlusSpannableStringBuilder
import javax.inject.Inject

class UsageHomeViewModel @Inject constructor(
    val repository: PlusRepository,
    val resources: Resources,
    val toolbar: PlusToolbarViewModel,
    val plusErrorViewModel: PlusErrorViewModel,
    private val plusSpannableStringBuilder: PlusSpannableStringBuilder
) : ViewModel() {

    // Trigger
    private val loadSwitch = MutableLiveData<Boolean>()
    /**
     * Each assignment emits to observers, even when the value is unchanged, so every call makes
     * both switchMaps query the repository again.
     */
    fun loadData() {
        loadSwitch.value = loadSwitch.value?.not()
    }

    /**
     * Reading this before loadTransformations throws UninitializedPropertyAccessException.
     */
    lateinit var usageViewObject: LiveData<UsageHomeViewObject?>

    lateinit var isCovidCarePlan: LiveData<Boolean>

    /**
     * Each call builds new LiveData chains, so call it once per subscription before observing.
     */
    fun loadTransformations(subscriptionId: String) {
        val data = loadSwitch.switchMap {
            repository.getUsageWithOwnerAndValidity(subscriptionId)
        }
        this.isCovidCarePlan = loadSwitch.switchMap {
            repository.isCovidHomeCarePlan(Id.SubscriptionId(subscriptionId))
        }

        val toolbarTitle = resources.getString(R.string.toolbar_title_usage)
        toolbar.loadToolbar(toolbarTitle)
        // Emits null while the resource has no data, such as during loading or on error. userName
        // falls back to an empty string when there is no owner.
        usageViewObject = data.map {
            it.data?.let { usageToObject ->
                UsageHomeViewObject(
                    userName = if (usageToObject.owner.isNotEmpty()) usageToObject.owner[0].name else "",
                    validity = plusSpannableStringBuilder.getValiditySpannable(
                        usageToObject.subscription.endDate ?: ""
                    ),
                    // Only the listed services are shown in the timeline
                    timeLine = usageToObject.usage.filter { usage ->
                        usage.serviceName == "Appointment" ||
                            usage.serviceName == "Master Checkup" ||
                            usage.serviceName == "Medicine" ||
                            usage.serviceName == "Family Doctor" ||
                            usage.serviceName == "Radiology" ||
                            usage.serviceName == "Speciality Consult" ||
                            usage.serviceName == "Diagnostic Tests" ||
                            usage.serviceName == "Home Care Scheduled Consult"
                    },
                    totalSavings = resources.getString(
                        R.string.history_total_saving,
                        usageToObject.usage.fold(0) { s, usage: Usage ->
                            s.plus(usage.roi)
                        }
                    )
                )
            }
        }
        // The error view model watches the same source as usageViewObject.
        @Suppress("UNCHECKED_CAST")
        plusErrorViewModel.initTransformations(data.map { it as Resource<Any> })
    }

    /**
     * totalSavings sums roi over all usages, not only the timeline ones; roi 100 and 50 give 150.
     */
    data class UsageHomeViewObject(
        val userName: String,
        val validity: SpannableString?,
        val timeLine: List<Usage>,
        val totalSavings: String
    )
}
