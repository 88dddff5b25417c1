/*
 * Wraps one saved address as a list row bound to item_place_address, and forwards taps on it to
 * the supplied listener.
 */
package com.priridex.fabric.module.order.location.places

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.order.BR
import com.priridex.order.R

class AddressItemViewModel(
    val address: Addresses.Address,
    val listener: OnAddressClickedListener
) : BaseItemViewModel(R.layout.item_place_address, BR.addressViewModel) {

    /**
     * Falls back to the label only when geoString is null; an empty geoString is still shown.
     */
    val placeName: String = address.geoString?: address.label

    fun onClicked() {
        listener.onAddressSelected(address)
    }

    fun interface OnAddressClickedListener {
        fun onAddressSelected(address: Addresses.Address)
    }
}
