package com.zenvania.droid.plus.view.members

import androidx.fragment.app.FragmentActivity
import com.priridex.fabric.controller.ui.dialogs.countryselector.CountryDialogFragment

/** Opens the country list; the picked dialing code is handed to [onSelected]. */
object CountryDropDownHelper {
    fun showCountryList(activity: FragmentActivity, onSelected: (String) -> Unit) {
        val fragment = CountryDialogFragment()
        fragment.setListener(onSelected)
        fragment.show(activity.supportFragmentManager, "dialog")
    }
}
