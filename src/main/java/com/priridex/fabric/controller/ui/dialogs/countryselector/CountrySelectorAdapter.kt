/*
 * Binds each country's name and dial code to a list row, and turns a row tap into that row's
 * adapter position for a settable callback. Each view holder is its own click listener and reads
 * clickListener at tap time. This means the last callback passed to setOnItemClickListener
 * applies, including to rows created earlier.
 */
package com.priridex.fabric.controller.ui.dialogs.countryselector

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.controller.R

class CountrySelectorAdapter(private val mCountry: Country) : RecyclerView.Adapter<CountrySelectorAdapter.CountryCodeViewHolder>() {
    /**
     * Defaults to a no-op, so taps made before a listener is set do nothing.
     */
    private var clickListener: (Int) -> (Unit) = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_spinner, parent, false)
        return CountryCodeViewHolder(view)
    }

    fun setOnItemClickListener(clickListener:(Int) -> Unit){
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(countryCodeViewHolder: CountryCodeViewHolder, position: Int) {
        countryCodeViewHolder.countryText.text = mCountry.countries[position].name
        countryCodeViewHolder.codeText.text = mCountry.countries[position].dial_code
        // The divider shows only where position equals liveCountries.size minus one, for example
        // position 4 when that list has 5 entries; every other row hides it but keeps its space.
        if (position == Country.CountryCode.liveCountries.size - 1)
            countryCodeViewHolder.divider.visibility = View.VISIBLE
        else
            countryCodeViewHolder.divider.visibility = View.INVISIBLE
    }


    override fun getItemCount(): Int = mCountry.countries.size

    inner class CountryCodeViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener{
        var countryText: TextView = view.findViewById(R.id.country_name)
        var codeText: TextView = view.findViewById(R.id.country_code)
        var divider: View = view.findViewById(R.id.divider)


        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is the row's current index in the adapter; while a layout update is
            // pending it can be RecyclerView.NO_POSITION.
            clickListener.invoke(adapterPosition)
        }
    }
}
