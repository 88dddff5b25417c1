/*
 * Callers set the callback and call init with a LoaderManager; init starts the cursor loader, and
 * refresh restarts it so the addresses are queried again. Each finished load is read row by row,
 * highest _id first, into Address objects that are handed to the callback. Delivery happens only
 * once both the callback and the loader manager have been set, so a load that finishes before
 * setCallback is called is dropped.
 */
package com.priridex.fabric.module.order.misc

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.priridex.fabric.core.utils.CursorUtils
import com.priridex.fabric.module.order.model.Addresses
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.ArrayList
import javax.inject.Inject

/**
 * Loads the saved addresses through a cursor loader and hands them
 * to the registered [Callback] as [Addresses.Address] objects.
 */
class AddressUtils @Inject constructor(@ActivityContext private val context: Context)
    : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Must be set before a load finishes, or that load's result is not delivered.
     */
    private lateinit var callback: Callback
    /**
     * Set by init; calling refresh before init throws because this lateinit property is still
     * uninitialized.
     */
    private lateinit var loaderManager: LoaderManager

    fun init(loaderManager: LoaderManager) {
        this.loaderManager = loaderManager
        // If the manager already holds a loader with this id, it is reused rather than recreated,
        // so a second init does not force a new query.
        loaderManager.initLoader(ADDRESS_LOADER, null, this)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Queries every column of every saved address with no selection, ordered so the row with
        // the highest _id comes first.
        return CursorUtils.newCursorLoader(
            context,
            Addresses.Address.CONTENT_URI,
            null,
            null,
            null,
            "_id" + " DESC"
        )
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Do nothing.
    }

    fun refresh() {
        // Replaces the current loader with a new one, so onLoadFinished runs again with fresh
        // data.
        loaderManager.restartLoader(ADDRESS_LOADER, null, this)
    }

    /**
     * A null cursor returns without calling the callback; an empty one hands it an empty list.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        data?: return
        // moveToFirst fails only on an empty cursor, which falls through to the branch that sends
        // an empty list.
        if (data.moveToFirst()) {
            val addrs = ArrayList<Addresses.Address>()
            // Column indexes are looked up once and reused for every row.
            val colIdIndex = data.getColumnIndex("_id")
            val addressIdIndex = data.getColumnIndex("address_id")
            val labelIndex = data.getColumnIndex("label")
            val geoStringIndex = data.getColumnIndex("geo_string")
            val geoLatIndex = data.getColumnIndex("geo_lat")
            val geoLongIndex = data.getColumnIndex("geo_long")
            val addresseeIndex = data.getColumnIndex("addressee_name")
            val addresseePhoneIndex = data.getColumnIndex("addressee_phone_no")
            val subAreaIdIndex = data.getColumnIndex("sub_area_id")
            val buildingIndex = data.getColumnIndex("building")
            val landmarkIndex = data.getColumnIndex("land_mark")
            val pincodeIndex = data.getColumnIndex("pincode")
            val addresseeEmailIndex = data.getColumnIndex("addressee_email")
            val streetDetailsIndex = data.getColumnIndex("street_details")
            val countOfCursorItems = data.count
            var firstAddressId = -1

            // Reads exactly count rows, advancing the cursor with moveToNext at the end of each
            // pass.
            for (i in 0 until countOfCursorItems) {
                val addr = Addresses.Address()
                addr.id = data.getInt(colIdIndex)
                if (firstAddressId == -1) {
                    firstAddressId = addr.id
                }
                addr.geoString = data.getString(geoStringIndex)
                addr.addressId = data.getInt(addressIdIndex)
                addr.label = data.getString(labelIndex)
                addr.geoLat = data.getDouble(geoLatIndex)
                addr.geoLong = data.getDouble(geoLongIndex)
                addr.addresseeName = data.getString(addresseeIndex)
                addr.addresseePhoneNumber = data.getString(addresseePhoneIndex)
                addr.subAreaId = data.getInt(subAreaIdIndex)
                addr.building = data.getString(buildingIndex)
                addr.landmark = data.getString(landmarkIndex)
                addr.pincode = data.getString(pincodeIndex)
                addr.addresseeEmail = data.getString(addresseeEmailIndex)
                addr.streetDetails = data.getString(streetDetailsIndex)
                addrs.add(addr)
                data.moveToNext()
            }
            // If either property is still unset, the built list is discarded.
            if (this::callback.isInitialized && this::loaderManager.isInitialized) {
                callback.onFetchComplete(addrs)
            }
        } else if (this::callback.isInitialized && this::loaderManager.isInitialized) {
            callback.onFetchComplete(ArrayList())
        }
    }

    interface Callback {
        fun onFetchComplete(addresses: ArrayList<Addresses.Address>)
    }

    companion object {
        /**
         * Identifies this loader within the LoaderManager; initLoader and restartLoader must pass
         * the same id to address the same loader.
         */
        private const val ADDRESS_LOADER = 75875
    }

}
