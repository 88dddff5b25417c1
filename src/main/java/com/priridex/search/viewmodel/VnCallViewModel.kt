/*
 * Fetches a virtual phone number for a practice or a practice doctor and exposes it as a tel: Uri,
 * along with an error message id and a progress bar visibility. setVnCallQueryParam must run
 * before fetchVnNumber; otherwise the fetch stops with the could-not-connect message. The fetch
 * checks connectivity first, then the parameters, then calls the repository in viewModelScope.
 */
package com.priridex.search.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.addValuesFromStringMap
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.core.utils.toOutput
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.trackEvent
import com.priridex.search.R
import com.priridex.search.data.model.VirtualNumber
import com.priridex.search.data.model.VnCallQueryParam
import com.priridex.search.data.repository.VnCallRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class VnCallViewModel @Inject constructor(
        private val connectionUtils: ConnectionUtils,
        private val vnCallRepository: VnCallRepository,
        private val homeAttributionRepository: HomeAttributionRepository
) : ViewModel() {

    /**
     * Holds exactly one of practiceId or practiceDoctorId, and stays null until
     * setVnCallQueryParam runs.
     */
    private var vnCallQueryParam: VnCallQueryParam? = null

    private val _virtualNumber = MutableLiveData<VirtualNumber>()
    /**
     * A virtual number with no calling number maps to a null Uri, so observers must handle null; a
     * calling number of 123 becomes tel:123.
     */
    val callUriData: LiveData<Uri?> = _virtualNumber.map {
        val callingNumber = it.getCallingNumber()
        if (callingNumber != null) {
            Uri.parse(TEL + callingNumber)
        } else null
    }

    private val _errorToastMessage = MutableLiveData<Int>()
    val errorToastMessage: LiveData<Int> = _errorToastMessage.map { it }

    private val _progressBarVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * distinctUntilChanged suppresses repeats, so observers are not notified again when the same
     * visibility is set twice.
     */
    val progressBarVisibility: LiveData<Int> = _progressBarVisibility.distinctUntilChanged()

    fun fetchVnNumber() {
        //1. check for internet
        if (connectionUtils.isNetNotConnected()) {
            _errorToastMessage.value = R.string.no_internet_msg
            return
        }

        //2. check for valid query params
        if (!haveValidQueryParams()) {
            return
        }

        //3. show progress bar and make api call
        _progressBarVisibility.value = View.VISIBLE
        viewModelScope.launch {
            // Thrown exceptions are turned into an Output rather than escaping, so the progress
            // bar is hidden in every outcome.
            val output: Output<VirtualNumber> = runCatching {
                // The !! relies on haveValidQueryParams having returned true, which needs a
                // non-null parameter object.
                vnCallRepository.getVnNumber(vnCallQueryParam!!).toOutput()
            }.getOrElse { throwable ->
                LogUtils.logException(throwable)
                throwable.toOutput()
            }

            _progressBarVisibility.value = View.GONE
            //4. set data and number to put call
            if (output.getOutputValue() != null) {
                _virtualNumber.value = output.getOutputValue()
            } else {
                _errorToastMessage.value = R.string.could_not_connect_please_try_again
                LogUtils.logException(Throwable("vn call response is null"))
            }
        }
    }

    fun haveValidQueryParams(): Boolean {
        // apply passes the Boolean through unchanged and posts the error message when it is false;
        // a null parameter counts as invalid.
        return (vnCallQueryParam?.isValid == true).apply {
            if (!this) _errorToastMessage.value = R.string.could_not_connect_please_try_again
        }
    }

    fun isPracticeVnCall() = vnCallQueryParam?.practiceId != null

    fun setVnCallQueryParam(id: Int, isPracticeVnCall: Boolean) {
        // For example, (42, true) gives practiceId 42 and a null practiceDoctorId.
        vnCallQueryParam =
                if (isPracticeVnCall) VnCallQueryParam(practiceId = id, practiceDoctorId = null)
                else VnCallQueryParam(practiceId = null, practiceDoctorId = id)
    }

    fun trackNumberCalled(isFromDeepLink: Boolean) {
        PelManager.trackEvent {
            objectName = "Number"
            action = "Called"
            objectContext = JsonBuilder().apply {
                // Before setVnCallQueryParam runs, isPracticeVnCall is false, so the event reports
                // Relation Number.
                put("Number Type", if (isPracticeVnCall()) "Establishment Number" else "Relation Number")
                put("Is Deeplink", isFromDeepLink)
                put("Screen", "Vn Call Activity")
                //add home attribution interactions
                addValuesFromStringMap(homeAttributionRepository.getSavedHomeCardInteractions())
            }
        }
    }

    companion object {
        private const val TEL = "tel:"
    }
}
