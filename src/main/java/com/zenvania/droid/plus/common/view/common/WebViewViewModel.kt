/*
 * Drives a web page screen's progress, content and error views as visibility LiveData fed by page
 * load callbacks. onPageStarted resets to progress only, onReceivedError switches to the error
 * view with a message, and onPageFinished reveals content only when no error was recorded since
 * the last start. For the sequence start, error, finish, the error view therefore stays up.
 */
package com.zenvania.droid.plus.common.view.common

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.R

import javax.inject.Inject

class WebViewViewModel @Inject constructor(val resources: Resources) {

  /**
   * Before any callback, progress shows while content and error stay hidden.
   */
  private val progressData: MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = View.VISIBLE }
  @JvmField var showProgress: LiveData<Int> = progressData

  private val contentData: MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = View.GONE }
  @JvmField var showContent: LiveData<Int> = contentData

  private val errorData: MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = View.GONE }
  @JvmField var showError: LiveData<Int> = errorData

  private val errorMessageData: MutableLiveData<String> = MutableLiveData<String>().also { it.value = "" }
  @JvmField var errorMessage: LiveData<String> = errorMessageData

  fun onPageStarted() {
    progressData.value = View.VISIBLE
    contentData.value = View.GONE
    errorData.value = View.GONE
    errorMessageData.value = ""
  }

  fun onPageFinished() {
    // The error message acts as the error flag: only onReceivedError sets it, and onPageStarted
    // clears it.
    if (errorMessageData.value.isNullOrEmpty()) {
      progressData.value = View.GONE
      contentData.value = View.VISIBLE
    }
  }

  fun onReceivedError() {
    progressData.value = View.GONE
    contentData.value = View.GONE
    errorData.value = View.VISIBLE
    errorMessageData.value = resources.getString(R.string.error_no_data)
  }
}
