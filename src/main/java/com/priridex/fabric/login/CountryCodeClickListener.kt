/*
 * Click listener that passes the country code and row position fixed at construction to a
 * callback.
 */
package com.priridex.fabric.login

import android.view.View

internal class CountryCodeClickListener(
    private val countryCode: String,
    private val onClick: (countryCode: String, position: Int) -> Unit,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        onClick.invoke(countryCode, position)
    }
}
