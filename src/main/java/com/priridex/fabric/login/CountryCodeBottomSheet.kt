/*
 * Bottom sheet that lists country dial codes and reports the one the user taps. The country passed
 * in the arguments goes to the list adapter, a tap publishes that row's dial_code through
 * selectedCountry, and the sheet then closes at once. When its dialog is shown, the sheet opens
 * fully instead of stopping at a partial height.
 */
package com.priridex.fabric.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priridex.fabric.R
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.databinding.BottomSheetCountryCodeBinding
import com.priridex.fabric.entity.Country
import com.priridex.fabric.phr.selfupload.misc.BottomSheetDialogFragment

class CountryCodeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null when no arguments were given or nothing was stored under SELECTED_COUNTRY; read only
     * the first time it is used.
     */
    private val country by lazy { arguments?.getParcelable<Country>(SELECTED_COUNTRY) }
    private val mutableSelectedCountry = MutableLiveData<String>()
    /**
     * Read-only view for callers; only a tap on a row sets a value, and that value is the dial
     * code, not the whole Country.
     */
    val selectedCountry: LiveData<String> = mutableSelectedCountry
    private lateinit var binding: BottomSheetCountryCodeBinding
    private lateinit var customCountryCodeAdapter: CustomCountryCodeAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_country_code, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built here rather than in onCreateView, so that it exists before the list
        // and the click listener use it.
        customCountryCodeAdapter = CustomCountryCodeAdapter(country, true)
        binding.close.setOnClickListener {
            dismissNow()
        }

        with(binding.countryCodeList) {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = customCountryCodeAdapter
            addItemDecoration(DividerItemDecoration(resources.getDrawable(R.drawable.divider, null)))
        }

        // Publishes the value before dismissNow, so observers still attached get the dial code.
        customCountryCodeAdapter.setOnItemClickListener { position ->
            mutableSelectedCountry.value = customCountryCodeAdapter.getCountry(position).dial_code
            dismissNow()
        }
    }

    /**
     * The listener runs each time the dialog is shown, and does nothing if the sheet view is not
     * found by design_bottom_sheet.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Opens the sheet fully once it is shown
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.priridex.fabric.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        const val SELECTED_COUNTRY = "selected_country"
        const val TAG = "CountryCodeBottomSheetFragment"
    }
}
