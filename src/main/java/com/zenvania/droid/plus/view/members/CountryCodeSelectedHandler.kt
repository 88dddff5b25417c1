/*
 * Passes a picked country code to the layout's bound view model; does nothing if none is bound.
 */
package com.zenvania.droid.plus.view.members

import com.zenvania.droid.plus.databinding.FragmentAddAdultBinding

class CountryCodeSelectedHandler(private val binding:FragmentAddAdultBinding) :
    (String) -> Unit {
    override fun invoke(countryCode: String) {
        binding.addAdultViewModel?.onCountryCodeSelected(countryCode)
    }

}
