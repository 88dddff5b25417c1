/*
 * Holds the CSAT dialog's data as observable state. When the data is set, it tells the helper that
 * the dialog should no longer be shown.
 */
package com.priridex.fabric.home.aurora.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper
import javax.inject.Inject

class DialogGenericVM @Inject constructor(private val csatRatingDialogHelper: CsatRatingDialogHelper) :
    ViewModel() {
    private val _dialogData = MutableLiveData<CsatRatingDialogData>()
    val dialogData: LiveData<CsatRatingDialogData> = _dialogData

    fun setDialogView(data: CsatRatingDialogData) {
        // Assigning value must happen on the main thread, and active observers are notified at
        // once.
        _dialogData.value = data
        csatRatingDialogHelper.setShouldShowCSATDialog(false)
    }
}
