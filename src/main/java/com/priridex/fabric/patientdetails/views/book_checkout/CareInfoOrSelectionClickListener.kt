/*
 * Casts its untyped fields according to kind. Kind 0 expects ClinicDetails plus a (String?) ->
 * Unit callback, and any other kind expects a SingleSelectionAdapter plus one of its view holders.
 * A mismatch throws ClassCastException.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.patientdetails.models.ClinicDetails
import com.priridex.fabric.ui.adapter.SingleSelectionAdapter

class CareInfoOrSelectionClickListener (val kind : Int, val actionFromView: Any, val data : Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // The deep link is null when the banner or info icon is missing; the callback
                // still runs with null.
                val deepLink = (data as ClinicDetails).priridexCareFulfillmentBanner?.infoIcon?.infoIconDeeplink
                (actionFromView as (String?) -> Unit).invoke(deepLink)
            }
            else -> {
                val adapter = actionFromView as SingleSelectionAdapter
                val viewHolder = data as SingleSelectionAdapter.SingleSelectionViewHolder
                // Selection is updated before the procedure callback. The holder's adapter
                // position indexes currentItemsIndex, which must be non-null here or !! throws.
                adapter.selector.tapSelection(viewHolder)
                adapter.onProcedureSelected(adapter.currentItemsIndex!![viewHolder.adapterPosition])
            }
        }
    }
}
