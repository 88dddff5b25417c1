/*
 * Holds the state of an error panel. setError turns an ErrorTypes value into a title, description,
 * image and two visibility flags, each exposed as de-duplicated LiveData, and stores the current
 * type in a StateFlow. onRetry clears the error and then runs whatever retryFunction the owner
 * assigned.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.distinctUntilChanged
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priridex.provider.profile.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ErrorViewModel @Inject constructor(
    private val applicationContext: Application
) : AndroidViewModel(applicationContext) {

    /**
     * Assigned by the owner; when null, onRetry only hides the panel.
     */
    var retryFunction: (() -> Unit)? = null

    private val _currentErrorType: MutableStateFlow<ErrorTypes> = MutableStateFlow(ErrorTypes.ERROR_NONE)
    val currentErrorType: StateFlow<ErrorTypes> = _currentErrorType.asStateFlow()

    private val title = MutableLiveData<String>().apply {
        value = applicationContext.getString(R.string.houston_we_have_a_problem)
    }
    /**
     * distinctUntilChanged means observers are notified only when the value differs from the last
     * one, so setting the same title twice emits once.
     */
    val _title: LiveData<String> = title.distinctUntilChanged()

    private val description = MutableLiveData<String>().apply {
        value = ""
    }
    val _description: LiveData<String> = description.distinctUntilChanged()

    private val image = MutableLiveData<Int>().apply {
        value = R.drawable.ic_error_500
    }
    val _image: LiveData<Int> = image.distinctUntilChanged()

    private val visibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    val _visibility: LiveData<Int> = visibility.distinctUntilChanged()

    private val retryVisibility = MutableLiveData<Int>().apply {
        value = View.GONE
    }
    val _retryVisibility: LiveData<Int> = retryVisibility.distinctUntilChanged()

    /**
     * Resets to ERROR_NONE before the retry runs. If the retry then reports the same error again,
     * setError sees a change from ERROR_NONE and shows the panel anew.
     */
    fun onRetry(view: View) {
        setError(ErrorTypes.ERROR_NONE)
        retryFunction?.invoke()
    }

    fun setError(errorType: ErrorTypes) {
        // A repeated type is ignored, so a second ERROR_SERVER in a row changes nothing.
        if (errorType == _currentErrorType.value) return
        _currentErrorType.value = errorType
        when (errorType) {
            ErrorTypes.ERROR_NONE -> {
                // Only the outer visibility changes here. Title, description, image and
                // retryVisibility keep their last values until another error sets them.
                visibility.value = View.GONE
            }
            ErrorTypes.ERROR_NO_INTERNET -> {
                title.value = applicationContext.getString(R.string.houston_we_have_a_problem)
                description.value =
                    applicationContext.getString(R.string.you_are_not_connected_to_internet)
                image.value = R.drawable.ic_no_internet
                retryVisibility.value = View.VISIBLE
                visibility.value = View.VISIBLE
            }
            ErrorTypes.ERROR_SERVER -> {
                title.value = applicationContext.getString(R.string.houston_we_have_a_problem)
                description.value = applicationContext.getString(R.string.something_went_wrong)
                image.value = R.drawable.ic_error_500
                retryVisibility.value = View.VISIBLE
                visibility.value = View.VISIBLE
            }
            ErrorTypes.ERROR_NO_RESULT -> {
                // This case clears the description and hides the retry button, unlike the two
                // cases above.
                image.value = R.drawable.ic_no_search_results
                title.value = applicationContext.getString(R.string.clinics_not_found)
                description.value = ""
                retryVisibility.value = View.GONE
                visibility.value = View.VISIBLE
            }
            else -> {}
        }
    }
}
