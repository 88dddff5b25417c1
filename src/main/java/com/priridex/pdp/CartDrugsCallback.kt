/*
 * Matches the view model's current drug against a list returned by DrugDbReader and reports a
 * screen view with the matching entry's quantity.
 */
package com.priridex.pdp

import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.sdui.compose.model.ServerResponse

class CartDrugsCallback(
    private val viewModel: PdpViewModel,
    private val serverResponse: ServerResponse
) : DrugDbReader.DrugsRequestCallback {

    override fun onDrugsResult(list: ArrayList<Drugs.Drug>) {
        val drug = viewModel.drug.value ?: return
        // Matching is on priridexId; with no match or an empty list, the quantity passed is null.
        val drugInCart = list.firstOrNull { it.priridexId == drug.priridexId }
        PdpAnalyticsHelper.trackScreenViewed(serverResponse, drugInCart?.quantity)
    }
}
