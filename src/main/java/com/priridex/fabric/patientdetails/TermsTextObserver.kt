package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer

/**
 * Sets the terms text from the observed string resource id
 */
class TermsTextObserver(val activity: PatientDetailsActivity) : Observer<Int> {
    /**
     * The value is a string resource id, which setText resolves.
     */
    override fun onChanged(textResource: Int) {
        activity.binding.terms.setText(textResource)
    }

}
