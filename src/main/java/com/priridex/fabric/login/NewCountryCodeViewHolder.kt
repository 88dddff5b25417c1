/*
 * ViewHolder for a country code row: shows the code and country name and makes the whole row
 * clickable.
 */
package com.priridex.fabric.login

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.ListItemCountryCodeBinding

internal class NewCountryCodeViewHolder(val binding: ListItemCountryCodeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        countryCode: String,
        countryName: String,
        position: Int,
        onClick: (countryCode: String, position: Int) -> Unit
    ) {
        binding.apply {
            code.text = countryCode
            country.text = countryName
            // A new listener on each bind captures this row's code and position, so a recycled row
            // never reports stale values.
            root.setOnClickListener(CountryCodeClickListener(countryCode, onClick, position))
        }
    }
}
