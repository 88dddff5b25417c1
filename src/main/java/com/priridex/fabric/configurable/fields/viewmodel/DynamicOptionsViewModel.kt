/*
 * Loads selector options for a dynamic field from the repository and publishes progress through
 * uiState and the result through options. When offline, a fetch is refused with ERROR_CONNECTION.
 * Otherwise the state becomes LOADING, the request runs on the io scheduler, and the result
 * arrives on the main thread as LOADED or ERROR. Subscriptions are collected so they are disposed
 * when the view model is cleared.
 */
package com.priridex.fabric.configurable.fields.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import com.priridex.fabric.configurable.fields.repository.DynamicOptionsRepository
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.UiState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DynamicOptionsViewModel @Inject constructor(
    private val connectionUtils: ConnectionUtils,
    private val dynamicOptionsRepository: DynamicOptionsRepository
) : ViewModel() {

    /**
     * uiState can be set from outside, while options exposes only a read-only view of _options.
     */
    val uiState = MutableLiveData<UiState>()

    private val _options = MutableLiveData<SelectorSourceData>()
    val options: LiveData<SelectorSourceData> = _options

    private val compositeDisposable = CompositeDisposable()

    fun fetchOptions(source: String, formContext: FormContext) {
        if (connectionUtils.isNetNotConnected()) {
            uiState.value = UiState.ERROR_CONNECTION
            return
        }
        uiState.value = UiState.LOADING

        val disposable = dynamicOptionsRepository
            .getDynamicOptions(
                source, formContext.establishmentId,
                formContext.providerId,
                formContext.procedureId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isSuccessful) {
                        // A successful response must carry a body; the !! throws otherwise.
                        _options.value = it.body()!!
                        uiState.value = UiState.LOADED
                    } else {
                        handleError()
                    }
                },
                {
                    LogUtils.logException(it)
                    handleError()
                }
            )

        compositeDisposable.add(disposable)
    }

    private fun handleError() {
        uiState.value = UiState.ERROR
    }

    override fun onCleared() {
        // Disposing stops any request still in flight, so no value is posted after the view model
        // is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
