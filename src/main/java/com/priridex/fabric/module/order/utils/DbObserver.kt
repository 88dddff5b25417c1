/*
 * Turns each content change into a true posted to the shared LiveData. postValue is used because a
 * null handler lets onChange run off the main thread.
 */
package com.priridex.fabric.module.order.utils

import android.database.ContentObserver
import androidx.lifecycle.MutableLiveData

class DbObserver(
    private val liveData: MutableLiveData<Boolean>
) : ContentObserver(null) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        liveData.postValue(true)
    }
}
