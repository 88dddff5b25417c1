/*
 * Observes CSAT dialog data for MainFragment; when data arrives and the fragment's helper allows
 * it, records the pop-up view and shows a CsatRatingDialog in the child fragment manager.
 */
package com.priridex.fabric.home.aurora.ui

import androidx.lifecycle.Observer
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData

class CsatDataObserver(private val fragment: MainFragment) : Observer<CsatRatingDialogData> {
    override fun onChanged(t: CsatRatingDialogData?) {
        val data: CsatRatingDialogData? = t
        // Null data or a false shouldShowCSATDialog() skips both the tracking and the dialog.
        if (data != null && fragment.csatRatingDialogHelper.get().shouldShowCSATDialog()) {
            fragment.trackCsatPopUpViewed()
            CsatRatingDialog.newInstance(data).show(fragment.childFragmentManager, "")
        }
    }
}
