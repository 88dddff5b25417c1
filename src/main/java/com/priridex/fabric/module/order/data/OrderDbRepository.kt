/*
 * Watches content provider URIs and reports each change as a one-shot LiveData event. It also
 * wraps the AddressQueryTask and CartDrugUpdateTask callables in RxJava Singles.
 * getDbChangesLiveData registers one observer on all the given URIs. That observer stays
 * registered until unregisterDataContentObserver runs or a later getDbChangesLiveData call
 * replaces it, after which the earlier LiveData gets no further events.
 */
package com.priridex.fabric.module.order.data

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.priridex.fabric.core.utils.Event

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class OrderDbRepository @Inject constructor(val contentResolver: ContentResolver) {

    var dataContentObserver: DataContentObserver? = null

    fun getDbChangesLiveData(uris: Array<Uri>): MutableLiveData<Event<Boolean>> {
        val dbChangeLiveData = MutableLiveData<Event<Boolean>>()
        // Each call unregisters and replaces the stored observer, so only the latest one stays
        // registered.
        unregisterDataContentObserver()
        dataContentObserver = DataContentObserver(dbChangeLiveData)
        uris.forEach {
            // Passing false for notifyForDescendants means changes reported on child URIs under
            // these URIs do not trigger the observer.
            contentResolver.registerContentObserver(it, false, dataContentObserver!!)
        }
        return dbChangeLiveData
    }

    fun getSelectedAddress(addressId: Int): Single<Cursor?> {
        // The query runs on an io thread, and its result is delivered on the main thread.
        return Single.fromCallable(AddressQueryTask(addressId, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun unregisterDataContentObserver() {
        dataContentObserver?.let {
            contentResolver.unregisterContentObserver(it)
            dataContentObserver = null
        }
    }

    /**
     * No schedulers are set here, so the callable runs on whichever thread subscribes unless the
     * caller adds them.
     */
    fun updateCart(updateCartDrugMap: HashMap<Int, Int>) = Single.fromCallable(CartDrugUpdateTask(updateCartDrugMap, this))

    inner class DataContentObserver(private val liveData: MutableLiveData<Event<Boolean>>) : ContentObserver(null) {
        // ContentObserver was built with a null Handler, so onChange can run off the main thread;
        // postValue is used for that reason. Every change posts a fresh Event(true).
        override fun onChange(selfChange: Boolean) {
            liveData.postValue(Event(true))
        }
    }
}
