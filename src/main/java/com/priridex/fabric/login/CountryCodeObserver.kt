/*
 * Observes the selected country code, stores it in the fragment's view model, shows it in the
 * input, and may revalidate the mobile number.
 */
package com.priridex.fabric.login

import androidx.lifecycle.Observer

internal class CountryCodeObserver(
    private val fragment: NewMobileLoginFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value falls back to "+91".
        fragment.viewModel.countryCode =
            value as String? ?: "+91"

        fragment.binding.countryCode.setText(fragment.viewModel.countryCode)
        // To match length of mobile number if countrycode changed
        if (("+91" == value &&
                fragment.binding.mobileEditText?.text.toString()
                .length <= 10) ||
            fragment.binding.mobileEditText.text.length < 7
        ) {
            // Revalidates when the code is "+91" and the number has at most 10 characters, or for
            // any code when it has fewer than 7.
            fragment.onMobileNumberChanged()
        }
    }
}
