/*
 * Turns the states of a loaded resource into one ErrorViewObject that drives the full-screen
 * error, progress, retry and snackbar views. initTransformations must run before errorViewObject
 * is read, because it assigns that lateinit property a MediatorLiveData that rebuilds the object
 * on every emission of the source. Each emission starts from the all-hidden defaults. Where data
 * is present, it stays on screen and errors go to the snackbar. Without data, a full-screen state
 * is shown instead. Any ERROR also clears the stored last selected subscription.
 */
package com.zenvania.droid.plus.common.view

import android.content.res.Resources
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.PlusError
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.utils.network.Status.ERROR
import com.zenvania.droid.plus.common.utils.network.Status.LOADING
import com.zenvania.droid.plus.common.utils.network.Status.SUCCESS
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class PlusErrorViewModel @Inject constructor(val resources: Resources, val repository: PlusRepository) {
  /**
   * All visibility fields hold View constants and default to GONE. errorImage 0 means no drawable
   * is set.
   */
  data class ErrorViewObject(var fullErrorVisible: Int = View.GONE,
                             var errorMessage: String = "",
                             @DrawableRes var errorImage: Int = 0,
                             var progressVisible: Int = View.GONE,
                             var retryButtonVisible: Int = View.GONE,
                             var snackBarMessage: String = "",
                             var status: Status = LOADING)

  /**
   * Stays unassigned until initTransformations runs, so reading it earlier throws.
   */
  lateinit var errorViewObject: LiveData<ErrorViewObject>

  /** Hides the full-screen error, progress and retry views until the next emission. */
  fun hideErrorLayouts() {
    (errorViewObject as? MediatorLiveData<ErrorViewObject>)?.value = ErrorViewObject()
  }

  fun clearLastSelectedSubscription() {
    repository.setLastSelectedSubscription("")
  }

  /**
   * showErrorOnEmpty only affects SUCCESS: when it is false, an empty list counts as valid data
   * rather than as "no data".
   */
  fun initTransformations(resource: LiveData<Resource<Any>>, showErrorOnEmpty: Boolean = true) {
    errorViewObject = MediatorLiveData<ErrorViewObject>().apply {
      val errorMediator: (Resource<Any>?) -> Unit = {
        it?.apply {
          val errorString = message
          // A fresh object per emission means fields set by an earlier state, such as a visible
          // retry button, never carry over.
          val errorViewObject = ErrorViewObject()
          // Deferred so the message is parsed only in the ERROR branch, with a new Gson on each
          // call.
          val parsePlusErrorMessage = { PlusError.from(message, Gson()) }
          // Fallback used when the message cannot be parsed: the raw message, or "" when null,
          // with the no-internet image.
          val noInternetError = {
            errorViewObject.apply {
              errorMessage = message ?: ""
              errorImage = R.drawable.ic_no_internet
            }
          }

          errorViewObject.status = status

          when (status) {
            SUCCESS -> {
              // Null data always counts as no data. For example, an empty list with
              // showErrorOnEmpty false shows nothing, while the same list with true shows the
              // no-data screen and retry.
              when (data != null && (!showErrorOnEmpty || data !is List<*> || data.isNotEmpty())) {
                true -> {}
                else -> errorViewObject.apply {
                  errorMessage = resources.getString(R.string.error_no_data)
                  retryButtonVisible = View.VISIBLE
                  errorImage = R.drawable.ic_no_results
                  fullErrorVisible = View.VISIBLE
                }
              }
            }
            ERROR -> {
              errorViewObject.progressVisible = View.GONE

              // Any error clears the selected subscription / member
              clearLastSelectedSubscription()

              // If the data is a non-null, non-empty list, or any non-list value, it stays visible
              // and only a snackbar appears. Otherwise a full-screen error with retry is shown.
              when (data != null && (data !is List<*> || data.isNotEmpty())) {
                true -> errorViewObject.apply {
                  try {
                    val plusError = parsePlusErrorMessage.invoke()
                    snackBarMessage = plusError
                  } catch (e: JsonSyntaxException) {
                    snackBarMessage = errorString ?: ""
                  } catch (e: IllegalArgumentException) {
                    snackBarMessage = errorString ?: ""
                  }
                }
                else -> errorViewObject.apply {
                  try {
                    errorMessage = parsePlusErrorMessage.invoke()
                    // Only a successfully parsed error gets the server-error image.
                    errorImage = R.drawable.ic_error_500
                  } catch (e: JsonSyntaxException) {
                    noInternetError.invoke()
                  } catch (e: IllegalArgumentException) {
                    noInternetError.invoke()
                  }
                  retryButtonVisible = View.VISIBLE
                  fullErrorVisible = View.VISIBLE
                }
              }
            }
            LOADING -> {
              // Progress covers the screen only when no cached data can be shown while loading.
              when (data != null && (data !is List<*> || data.isNotEmpty())) {
                true -> {}
                else -> errorViewObject.apply {
                  progressVisible = View.VISIBLE
                  fullErrorVisible = View.VISIBLE
                }
              }
            }
          }
          value = errorViewObject
        }
      }
      addSource(resource, errorMediator)
      // Seeds an all-hidden state with status LOADING, so observers get a value before the source
      // first emits.
      value = ErrorViewObject()
    }
  }
}
