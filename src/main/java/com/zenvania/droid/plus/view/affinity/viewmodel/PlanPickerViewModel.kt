/*
 * Turns the user's plans from the repository into list items for a plan picker, and feeds error
 * and toolbar state to a shared base view model. loadTransformations must run before
 * subscriptionList is read; it builds a switchMap on loadSwitch, so each value loadData assigns
 * asks repository.getPlans() for a new source.
 */
package com.zenvania.droid.plus.view.affinity.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.view.PlusBaseViewModel
import com.zenvania.droid.plus.view.util.SubscriptionListItemViewObject
import javax.inject.Inject

class PlanPickerViewModel @Inject constructor(
    private val resources: Resources,
    private val repository: PlusRepository,
    val baseViewModel: PlusBaseViewModel
) : ViewModel() {

    private var loadSwitch = MutableLiveData<Boolean>()
    /**
     * Reading this before loadTransformations has run throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionList: LiveData<ArrayList<SubscriptionListItemViewObject>?>

    fun loadData() {
        loadSwitch.value = loadSwitch.value?.not()
    }

    fun loadTransformations() {
        val list = loadSwitch.switchMap {
            repository.getPlans()
        }

        subscriptionList = list.map {
            // When the resource carries no data, the mapped value is null rather than an empty
            // list; an empty plan list gives an empty ArrayList.
            it.data?.run {
                val outList = ArrayList<SubscriptionListItemViewObject>()
                this.forEach { item ->
                    outList.add(
                        SubscriptionListItemViewObject(
                            item.subscriptionId,
                            item.logoUrl ?: "",
                            item.planName ?: "",
                            !item.isActive,
                            endDate = item.endDate,
                            tagline = item.details?.tagline ?: ""
                        )
                    )
                }
                outList
            }
        }

        @Suppress("UNCHECKED_CAST")
        baseViewModel.plusErrorViewModel.initTransformations(list.map { it as Resource<Any> })

        baseViewModel.plusToolbar.loadToolbar(
            resources.getString(R.string.title_my_subscription),
            "",
            R.drawable.ic_back_system_white
        )
    }
}
