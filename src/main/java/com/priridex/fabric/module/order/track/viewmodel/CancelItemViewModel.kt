/*
 * Item view model for the cancel row of the tracking list, bound through the item_track_cancel
 * layout. setData publishes visibility as a View constant in LiveData and stores the cancellation
 * view model that onClear later forwards to.
 */
package com.priridex.fabric.module.order.track.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel
import com.priridex.order.BR
import com.priridex.order.R
import javax.inject.Inject

class CancelItemViewModel @Inject constructor(): BaseItemViewModel(R.layout.item_track_cancel, BR.cancelItemViewModel) {

    val visible : MutableLiveData<Int> = MutableLiveData()
    lateinit var orderCancellationViewModel: OrderCancellationViewModel

    fun setData(visibility : Boolean, orderCancellationViewModel: OrderCancellationViewModel) {
        this.visible.value = if (visibility) View.VISIBLE else View.GONE
        this.orderCancellationViewModel = orderCancellationViewModel
    }

    fun onClear() {
        // onClear may run before setData, and reading an uninitialised lateinit property would
        // throw, so the call is skipped then.
        if(::orderCancellationViewModel.isInitialized) {
            orderCancellationViewModel.onClear()
        }
    }

}
