/*
 * Runs one address query on a worker thread and returns the raw cursor, which may be null and
 * which the caller must close.
 */
package com.priridex.fabric.module.order.data

import android.database.Cursor
import com.priridex.fabric.module.order.model.Addresses
import java.util.concurrent.Callable

class AddressQueryTask(
    private val addressId: Int,
    private val orderDbRepository: OrderDbRepository
) : Callable<Cursor?> {

    override fun call(): Cursor? {
        // -1 means newest: rows sort by address_id descending, with LIMIT 1 carried in the
        // sort-order string.
        return if (addressId == -1) {
            orderDbRepository.contentResolver.query(
                Addresses.Address.CONTENT_URI, null,
                null, null, "address_id DESC LIMIT 1"
            )
        } else {
            orderDbRepository.contentResolver.query(
                Addresses.Address.CONTENT_URI, null,
                "_id = ?", arrayOf(addressId.toString()), null
            )
        }
    }
}
