/*
 * Holds observable progress state for data binding: showProgress raises the flag and sets the
 * text, and hideProgress clears both.
 */
package com.priridex.diagnostics

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import javax.inject.Inject

class ProgressViewModel @Inject constructor() {

    var isProgressing = ObservableBoolean()
    var progressMessage = ObservableField<String>()

    fun hideProgress() {
        isProgressing.set(false)
        progressMessage.set("")
    }

    fun showProgress(message: String?) {
        isProgressing.set(true)
        // A null or empty message leaves the previous text in place.
        if (!TextUtils.isEmpty(message)) {
            progressMessage.set(message)
        }
    }

}
