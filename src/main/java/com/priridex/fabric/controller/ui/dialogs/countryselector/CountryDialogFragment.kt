/*
 * Shows a dialog that lists country entries parsed from a bundled JSON asset, and passes the dial
 * code of the tapped row to a callback the caller supplies. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated loads and sorts the list, builds
 * CountrySelectorAdapter, and makes each tap invoke the callback and then dismiss. setListener
 * must run before any row is tapped.
 */
package com.priridex.fabric.controller.ui.dialogs.countryselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.priridex.fabric.controller.databinding.FragmentCountryCodeBinding
import com.priridex.fabric.core.utils.ResourcesUtils

class CountryDialogFragment: DialogFragment() {

    private var binding: FragmentCountryCodeBinding? = null
    /**
     * Stays unset until setListener runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ((String) -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountryCodeBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no view references after they are destroyed; the binding!!
        // below is valid only while the view exists.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val countries = Gson().fromJson(ResourcesUtils.getStringAsset(context?.applicationContext, "json/countries.json"), Country::class.java)
        // Sorted before the adapter is built, so a position reported by the adapter points to the
        // same entry in countries.countries.
        countries.countries = countries.countries.sorted()
        val adapter = CountrySelectorAdapter(countries)
        adapter.setOnItemClickListener {
              listener.invoke(countries.countries[it].dial_code)
              dismiss()
        }
        binding!!.run{
            countryCodeLv.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                this.adapter = adapter
            }
            dialogCancel.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    fun setListener(listener : ((String) -> Unit)) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
