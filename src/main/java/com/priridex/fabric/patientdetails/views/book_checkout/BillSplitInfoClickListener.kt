/*
 * Hands its bound bill split element to the callback on every click; the clicked view is ignored.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.patientdetails.models.BillSplitElement

class BillSplitInfoClickListener(
        val data : BillSplitElement,
    val onBillSplitInfoClick :  (data : BillSplitElement) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
            onBillSplitInfoClick.invoke(data)
        }
}
