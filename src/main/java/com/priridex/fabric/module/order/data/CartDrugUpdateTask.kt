/*
 * Writes a batch of drug cart changes through the content provider in one applyBatch call, then
 * notifies observers of the drug URI. Remote and batch-application failures return false; any
 * other exception propagates.
 */
package com.priridex.fabric.module.order.data

import android.content.ContentProviderOperation
import android.content.OperationApplicationException
import android.os.RemoteException
import com.priridex.fabric.module.order.model.Drugs
import java.util.concurrent.Callable

/**
 * Keys are priridex_id values, values are quantities; above zero puts the drug in the cart,
 * otherwise removes it.
 */
class CartDrugUpdateTask(private val updateCartDrugMap: HashMap<Int, Int>, private val orderDbRepository: OrderDbRepository) :
    Callable<Boolean> {

    override fun call(): Boolean {
        try {
            val cpos = ArrayList<ContentProviderOperation>()
            // Each map entry becomes one update. For example, 101→2 puts drug 101 in the cart with
            // quantity 2, while 205→0 clears it with quantity 0. An empty map still applies an
            // empty batch and returns true.
            for ((key, value) in updateCartDrugMap) {
                val update = ContentProviderOperation.newUpdate(Drugs.Drug.getContentUri())
                    .withValue("is_in_cart", value > 0)
                    .withValue("quantity", value)
                    .withSelection("priridex_id = ? ", arrayOf(key.toString()))
                    .withYieldAllowed(true)
                    .build()
                cpos.add(update)
            }
            orderDbRepository.contentResolver.applyBatch(
                "com.priridex.fabric.provider.data",
                cpos
            )
            // notify changes explicitly
            orderDbRepository.contentResolver.notifyChange(Drugs.Drug.getContentUri(), null, false)
        } catch (e: RemoteException) {
            return false
        } catch (e: OperationApplicationException) {
            return false
        }

        return true
    }
}
