/*
 * Exposes one plan's subscription history as LiveData of list item view objects, which the
 * repository fills whenever loading is triggered. loadTransformations must run before
 * listOfSubscriptions is read, and it also sets the toolbar title. loadData then sets the switch,
 * and each new value makes switchMap query the repository again and map the result.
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
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.zenvania.droid.plus.view.util.SubscriptionHistoryListItemViewObject
import javax.inject.Inject

class SubscriptionHistoryViewModel @Inject constructor(
    val repository: PlusRepository,
    val resources: Resources,
    val toolbar: PlusToolbarViewModel,
    val plusErrorViewModel: PlusErrorViewModel,
) : ViewModel() {
    /**
     * This is only a trigger, since switchMap ignores its Boolean. Every assignment, even a
     * repeated true, dispatches and starts a new query.
     */
    private val loadSwitch = MutableLiveData<Boolean>()

    fun loadData() {
        loadSwitch.value = true
    }

    /**
     * Assigned only in loadTransformations, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listOfSubscriptions: LiveData<List<SubscriptionHistoryListItemViewObject>>

    fun loadTransformations(planId: String) {
        toolbar.loadToolbar(resources.getString(R.string.toolbar_title_usage))

        listOfSubscriptions =
            loadSwitch.switchMap { _ -> repository.getAllSubscriptionsForPlan(planId) }.map {
                // Each subscription becomes one view object, with planCost turned into text by
                // toString and the other fields passed through unchanged.
                it.map { subscriptionListData ->
                    SubscriptionHistoryListItemViewObject(
                        subscriptionListData.subscriptionId,
                        subscriptionListData.endDate,
                        subscriptionListData.startDate,
                        subscriptionListData.planCost.toString(),
                        subscriptionListData.status,
                        subscriptionListData.name,
                        subscriptionListData.logo
                    )
                }
            }
    }
}
