/*
 * Holds the state of an error panel as LiveData fields a layout can observe: title, description,
 * image and the visibility of the panel and its retry button. setError takes one of four integer
 * codes, rewrites the fields for that code and ignores a repeat of the current code. onRetry first
 * hides the panel, then calls retryFunction, which must be assigned beforehand or the lateinit
 * access throws.
 */
package com.priridex.fabric.doctor.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.priridex.fabric.R
import javax.inject.Inject

class ErrorViewModel @Inject constructor(private val applicationContext: Application) :
        AndroidViewModel(applicationContext) {

    companion object{
        /**
         * Only these four codes are handled; any other value is stored in currentErrorType but
         * changes no visible field.
         */
        const val ERROR_NONE = 0
        const val ERROR_NO_RESULT = 1
        const val ERROR_NO_INTERNET = 2
        const val ERROR_SERVER = 3
    }

    lateinit var retryFunction: () -> Unit
    /**
     * Starts at ERROR_NONE, so setError(ERROR_NONE) on a new instance returns at once; the panel
     * is already GONE.
     */
    private var currentErrorType: Int = ERROR_NONE
    val errorMessageTitle =
        MutableLiveData<String>().apply {value = applicationContext.getString(R.string.houston_we_have_a_problem)}
    val errorMessageDescription = MutableLiveData<String>().apply { value = "" }
    val errorImage = MutableLiveData<Int>().apply{value = R.drawable.ic_error_500}
    val errorViewVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val retryButtonVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    fun onRetry(view: View) {
        // Resetting first lets a retry that fails the same way show again: without it, a second
        // ERROR_NO_INTERNET would equal currentErrorType and be ignored.
        setError(ERROR_NONE)
        retryFunction()
    }

    fun setError(errorType: Int) {
        if(errorType == currentErrorType) return

        currentErrorType = errorType
        when(errorType){
            // Only hides the panel; title, image and description keep their last values.
            ERROR_NONE -> {
                errorViewVisibility.value = View.GONE
            }

            ERROR_NO_RESULT -> {
                errorImage.value = R.drawable.ic_no_search_results
                errorMessageTitle.value = applicationContext.getString(R.string.clinics_not_found)
                errorMessageDescription.value = ""
                retryButtonVisibility.value = View.GONE
                errorViewVisibility.value = View.VISIBLE
            }

            ERROR_NO_INTERNET -> {
                errorMessageTitle.value = applicationContext.getString(R.string.houston_we_have_a_problem)
                errorMessageDescription.value = applicationContext.getString(R.string.you_are_not_connected_to_internet)
                errorImage.value = R.drawable.ic_no_internet
                retryButtonVisibility.value = View.VISIBLE
                errorViewVisibility.value = View.VISIBLE
            }
            ERROR_SERVER -> {
                errorMessageTitle.value =
                    applicationContext.getString(R.string.houston_we_have_a_problem)
                errorMessageDescription.value =
                    applicationContext.getString(R.string.something_went_wrong)
                errorImage.value = R.drawable.ic_error_500
                retryButtonVisibility.value = View.VISIBLE
                errorViewVisibility.value = View.VISIBLE
            }
        }

    }
}
