/*
 * Turns the repository's usage records for one service and subscription into display rows of year,
 * day, month, time and user. It also passes the same results to the shared error view model and
 * sets the toolbar title. loadTransformations must run before usageDetailList is read and before
 * loadData is useful, since it builds the chain that loadSwitch drives.
 */
package com.zenvania.droid.plus.view.usage.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.UsageDetails
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.view.PlusBaseViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class UsageDetailViewModel @Inject constructor(
    val repository: PlusRepository,
    val baseViewModel: PlusBaseViewModel,
    val resources: Resources
) : ViewModel() {

    var loadSwitch: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var usageDetailList: LiveData<ArrayList<UsageDetailViewObject>?>

    fun loadData() {
        // loadSwitch starts empty, so the first call stores null and later calls alternate true
        // and false; each assignment counts as a change and re-runs the repository query.
        loadSwitch.value = loadSwitch.value?.not()
    }

    fun loadTransformations(serviceId: String, serviceName: String, subscriptionId: String) {
        // switchMap drops the previous request's LiveData whenever loadSwitch changes, so only the
        // newest request reaches the list.
        val data = loadSwitch.switchMap {
            repository.getUsageDetails(serviceId, subscriptionId)
        }
        usageDetailList = data.map {
            // When the resource has no data, the list is null rather than empty.
            it.data?.mapTo(ArrayList<UsageDetailViewObject>()) { usageDetails: UsageDetails ->
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val timeZone = TimeZone.getTimeZone("IST")
                formatter.timeZone = timeZone
                // Parsed as an IST wall-clock time; "HH" reads a 24-hour hour.
                val dateObject = formatter.parse(usageDetails.date)
                val userName = usageDetails.userFor.userName
                // These parts use the device's default zone, not IST, so "2021-01-01 23:30:00"
                // shows as "6:00 PM" on a UTC device.
                val day = SimpleDateFormat("dd").format(dateObject.time)
                val month = SimpleDateFormat("MMM").format(dateObject.time)
                val time = SimpleDateFormat("h:mm a").format(dateObject.time)
                val year = SimpleDateFormat("yyyy").format(dateObject.time)
                val infiniteService = usageDetails.isInfiniteService
                UsageDetailViewObject(
                    year = year,
                    day = day,
                    month = month,
                    time = time,
                    user = userName,
                    isFinite = infiniteService

                )

            }
        }
        // The same source is cast so the error view model can watch its status.
        baseViewModel.plusErrorViewModel.initTransformations(data.map { it as Resource<Any> })
        baseViewModel.plusToolbar.loadToolbar(
            resources.getString(R.string.title_usage_screen, serviceName),
            "",
            R.drawable.ic_back_system_white
        )
    }

    data class UsageDetailViewObject(
        val year: String = "",
        val day: String = "",
        val month: String = "",
        val time: String = "",
        val user: String = "",
        val isFinite: Boolean = false
    )

}
