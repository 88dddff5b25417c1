/*
 * Parses a form validation error body and shows it on the activity's configurable form; if parsing
 * fails or no form has been built, a generic snackbar appears instead.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.FormError
import okhttp3.ResponseBody

/**
 * Dynamic form error observer which will refresh form with error
 */
class FormErrorObserver(val activity: PatientDetailsActivity) : Observer<ResponseBody> {
    override fun onChanged(errorBody: ResponseBody) {
        // A parse failure becomes null so it falls through to the snackbar branch rather than
        // crashing.
        val error = try {
            Gson().fromJson(errorBody.string(), FormError::class.java)
        } catch (e: JsonParseException) {
            null
        }
        val form = activity.interactiveForm

        if (error != null && form != null) {
            form.setFormError(error)
        } else {
            activity.showSnackBar(activity.getString(R.string.something_went_wrong))
        }
    }

}
