/*
 * Turns a stream of loading, error and data responses into observable fields for a bound error
 * screen: a progress state, a full-screen error with message, image and retry button, or a hidden
 * screen. setErrorMediator must be called first because it creates errorObject. The fields only
 * change while something observes errorObject, since a MediatorLiveData listens to its sources
 * only while it is active. retryFunction must be assigned before onRetry runs, or the lateinit
 * access throws.
 */
package com.priridex.fabric.module.order.delivery

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zenvania.droid.plus.common.R
import com.priridex.fabric.core.utils.Event
import java.net.UnknownHostException
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class ErrorViewModel @Inject constructor(val resources: Resources) {

    /**
     * Only setErrorMediator assigns this, and its value is never set, so observing it serves only
     * to drive the field updates.
     */
    lateinit var errorObject: LiveData<Any>
    val fullErrorVisible: ObservableBoolean = ObservableBoolean()
    val progressVisible: ObservableBoolean = ObservableBoolean()
    val errorMessage: ObservableField<String> = ObservableField<String>()
    val retryButtonVisible: ObservableBoolean = ObservableBoolean()
    val snackBarMessage: ObservableField<String> = ObservableField<String>()
    val errorImage: ObservableInt = ObservableInt()
    lateinit var retryFunction: () -> Unit

    fun onRetry(view: View) {
        retryFunction()
    }

    fun setErrorMediator(errorLiveData: MediatorLiveData<Event<Response<Any>>>) {
        val data = MediatorLiveData<Any>()
        data.addSource(errorLiveData) {
            // The branches are checked in order, so a response with loading true shows progress
            // even if it also carries an error or data. A null event, or one with none of the
            // three, leaves every field unchanged.
            when {
                it?.peekContent()?.loading == true -> {
                    fullErrorVisible.set(true)
                    progressVisible.set(true)
                    errorMessage.set("")
                }
                it?.peekContent()?.error != null -> {
                    // A failed host lookup counts as no connection, and unlike the other error
                    // branch it does not make the retry button visible.
                    if (it.peekContent()?.error is UnknownHostException) {
                        errorMessage.set("Unable to connect to internet")
                        errorImage.set(R.drawable.ic_no_internet)
                    } else {
                        var message: String? = ""
                        // Use the server's message from the error body when one is present
                        if (it.peekContent()?.error is HttpException) {
                            // Any failure here, such as a body that is not JSON or lacks the key,
                            // is swallowed and leaves message empty, so the generic string is
                            // shown instead. For example, a body of {"error_message":"Slot full"}
                            // shows Slot full.
                            try {
                                val response =
                                    (it.peekContent()!!.error as HttpException?)!!.response()
                                val responseBody = response?.errorBody()?.string()
                                if (responseBody?.isNotEmpty() == true) {
                                    val json = JSONObject(responseBody)
                                    message = json.getString("error_message")
                                }
                            } catch (e: Exception) {
                            }
                        }

                        if (message.isNullOrEmpty()) {
                            message = resources.getString(R.string.something_went_wrong)
                        }
                        errorImage.set(R.drawable.ic_error_500)
                        errorMessage.set(message)
                        retryButtonVisible.set(true)
                    }

                    fullErrorVisible.set(true)
                    progressVisible.set(false)
                }
                it?.peekContent()?.data != null -> {
                    fullErrorVisible.set(false)
                    progressVisible.set(false)
                    errorMessage.set("")
                }
            }
        }
        errorObject = data
    }

    companion object
}
